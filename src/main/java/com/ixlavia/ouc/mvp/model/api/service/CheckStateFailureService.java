/*
 * Retrofit interface with one GET that sends a student id as a query value to an absolute
 * resubmission URL and reads an InfoSubmitAgainBean.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.InfoSubmitAgainBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Describe: 审核失败
 */

public interface CheckStateFailureService {
    @GET("http://study.oucapp.oucgz.cn/api/roll/again")
    Observable<InfoSubmitAgainBean> submitInfoAgain(@Query("studentId")String studentId);
}
