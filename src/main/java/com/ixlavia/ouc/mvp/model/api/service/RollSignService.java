/*
 * Holds one GET that returns a student's certificate information as a SignPhotoBean, with no
 * envelope wrapper and no headers.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.SignPhotoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RollSignService {
    @GET("http://learning.example/api/roll/getCertificateInfo")
    Observable<SignPhotoBean> getSignPhoto(@Query("studentId") String studentId);
}
