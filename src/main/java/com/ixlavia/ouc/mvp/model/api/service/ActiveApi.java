/*
 * Retrofit interface for activity messages: fetching one activity's detail, paging a student's
 * activity list, and posting finish, join-group and live-group actions as request bodies. Each
 * annotation holds a full URL, so these calls go to that host whatever base URL the Retrofit
 * instance has.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.ActiveBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBody;
import com.ixlavia.ouc.mvp.model.bean.ActiveFinishBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ActiveApi {
    @GET("http://study.oucapp.oucgz.cn/message/activity/detail")
    Observable<ActiveDetailBean> activeDetail(@Query("msgId") String msgId, @Query("IMId") String imId, @Query("type") int type);

    /**
     * pageSize and pageNumber are sent as decimal query values. A null studentId or date is left
     * out of the query.
     */
    @GET("http://study.oucapp.oucgz.cn/message/activity/list")
    Observable<ActiveBean> activeList(@Query("studentId") String studentId, @Query("date") String date,
                                      @Query("pageSize")int pageSize, @Query("pageNumber")int pageNumber);

    /**
     * The headers name JSON, but the body is serialized by whichever converter the Retrofit
     * instance carries.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://study.oucapp.oucgz.cn/message/activity/finish")
    Observable<ActiveFinishBean> activeFinish(@Body ActiveDetailBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://study.oucapp.oucgz.cn/message/joinGroupOrNot")
    Observable<ActiveJoinGroupBean> joinGroup(@Body ActiveJoinGroupBody body);

    /**
     * Posts the same ActiveDetailBody type as activeFinish, but reads the reply as
     * ActiveJoinGroupBean, like joinGroup.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://study.oucapp.oucgz.cn/message/live/group")
    Observable<ActiveJoinGroupBean> joinLiveGroup(@Body ActiveDetailBody body);
}
