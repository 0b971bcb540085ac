/*
 * Holds one GET that lists new activities for a student, keyed by the studentIMId query parameter.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.NewActiveBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewActiveApi {
    @GET("http://learning.example/message/activity/newList")
    Observable<NewActiveBean> activeNewList(@Query("studentIMId")String studentIMId);
}
