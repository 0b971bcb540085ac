/*
 * Retrofit interface for pop-up frames and activity boxes. getActive fetches a frame for a student
 * and location, and activeRead marks one as read. getActiveBox loads box contents, and the last
 * two calls log binding and clicks. All five URLs are absolute.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.ActiveBoxBaseBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveDialogBean;
import com.ixlavia.ouc.mvp.model.bean.BoxWrapperBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BoxService {

    @GET("http://study.oucapp.oucgz.cn/message/frame")
    Observable<ActiveDialogBean> getActive(@Query("studentId") String studentId, @Query("location") String location);

    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/message/frame/read")
    Observable<String> activeRead(@Field("messageUserId") String messageUserId);

    @FormUrlEncoded
    @POST("http://overall-query.gzedu.com/activityContents")
    Observable<ActiveBoxBaseBean<BoxWrapperBean>> getActiveBox(
            @Field("triggerSystem") String triggerSystem,
            @Field("triggerPlatform") String triggerPlatform,
            @Field("atid") String atid,
            @Field("studentId") String studentId);

    /**
     * bindActiveBox and clickActiveBox post to the same address and differ only in the form fields
     * they send.
     */
    @FormUrlEncoded
    @POST("http://overall-query.gzedu.com/recordUserLoginLogs")
    Observable<ActiveBoxBaseBean> bindActiveBox(
            @Field("atid") String atid,
            @Field("studentId") String studentId,
            @Field("userName") String userName,
            @Field("major") String major);

    @FormUrlEncoded
    @POST("http://overall-query.gzedu.com/recordUserLoginLogs")
    Observable<ActiveBoxBaseBean> clickActiveBox(
            @Field("atid") String atid,
            @Field("studentId") String studentId,
            @Field("systemMark") String systemMark,
            @Field("platform") String platform,
            @Field("actiContentId") String actiContentId);
}
