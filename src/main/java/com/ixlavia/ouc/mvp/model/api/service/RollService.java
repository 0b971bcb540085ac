/*
 * Fetches a student's base roll information from the learning host as a HostStudyBean envelope,
 * keyed only by studentId.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.RollInfoDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RollService {

    @GET("http://learning.example/api/roll/getBaseInfo")
    Observable<HostStudyBean<RollInfoDataBean>> getInfo(@Query("studentId") String studentId);
}
