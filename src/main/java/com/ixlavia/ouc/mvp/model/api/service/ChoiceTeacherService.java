/*
 * Retrofit interface for following a teacher, following customer service and listing teachers. All
 * three calls use absolute URLs and carry the same five signing headers as WebMeModel's request.
 * The two follow calls also send form fields.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherVideoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ChoiceTeacherService {

    @FormUrlEncoded
    @POST("http://gkapi.oucnet.com/app/follow")
    Observable<HostSignBean> followTeacher(@Field("teacher_id") int teacherId,
                                           @Field("uid") String uid,
                                           @Field("teacher_name") String teacherName,
                                           @Field("user_name") String userName,
                                           @Field("ee_no") String eeNo,
                                           @Field("avatar") String avatar,
                                           @Header("did") String did,
                                           @Header("apptype") String apptype,
                                           @Header("version") String version,
                                           @Header("time") String time,
                                           @Header("sign") String sign);

    @FormUrlEncoded
    @POST("http://gkapi.oucnet.com/app/customer")
    Observable<HostSignBean> followCustomer(@Field("uid") String uid,
                                            @Header("did") String did,
                                            @Header("apptype") String apptype,
                                            @Header("version") String version,
                                            @Header("time") String time,
                                            @Header("sign") String sign);

    /**
     * This GET takes no query values, so the request carries only its signing headers. The reply
     * wraps a list of TeacherVideoBean.
     */
    @GET("http://gkapi.oucnet.com/app/teacherList")
    Observable<HostSignBean<List<TeacherVideoBean>>> getTeacherList(@Header("did") String did,
                                                                    @Header("apptype") String apptype,
                                                                    @Header("version") String version,
                                                                    @Header("time") String time,
                                                                    @Header("sign") String sign);
}
