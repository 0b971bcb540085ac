/*
 * Retrofit interface with one GET that sends a student id as a query value to an absolute
 * confirmation URL and reads a CheckConfirmBean.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.CheckConfirmBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Describe: 审核成功
 */

public interface CheckStateSuccessService {
    @GET("http://study.oucapp.oucgz.cn/api/roll/confirm")
    Observable<CheckConfirmBean> confirm(@Query("studentId")String studentId);
}
