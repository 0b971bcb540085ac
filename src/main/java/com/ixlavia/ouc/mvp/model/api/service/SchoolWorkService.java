/*
 * Holds one GET that returns a student's status. The response maps straight to CheckStateGsonBean,
 * without a HostStudyBean envelope.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SchoolWorkService {
    @GET("http://learning.example/api/getStatusByPC")
    Observable<CheckStateGsonBean> getCheckState(@Query("studentId") String studentId);
}
