/*
 * Holds form-encoded POSTs: checkGift looks up a user by uid, phone and name, followCourse creates
 * a user course, and getTeacherInfo loads one teacher. Each takes the did, apptype, version, time
 * and sign headers. Unlike the member services, none of them sends an app or accessUserToken
 * header.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.ChoiceCourseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface NoSignUpService {

    /**
     * Fields are encoded in parameter order. A null uid, phone or name is left out of the body
     * instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("http://service.example/app/getUser")
    Observable<HostSignBean<CheckGiftBean>> checkGift(@Field("uid") String uid,
                                                      @Field("phone") String phone,
                                                      @Field("name") String name,
                                                      @Header("did") String did,
                                                      @Header("apptype") String apptype,
                                                      @Header("version") String version,
                                                      @Header("time") String time,
                                                      @Header("sign") String sign);


    /**
     * 创建用户课程
     */
    @FormUrlEncoded
    @POST("http://service.example/app/createUserCourse")
    Observable<HostSignBean<ChoiceCourseBean>> followCourse(@Field("uid") String uid,
                                                            @Header("did") String did,
                                                            @Header("apptype") String apptype,
                                                            @Header("version") String version,
                                                            @Header("time") String time,
                                                            @Header("sign") String sign);

    /**
     * teacherId goes out under the snake-case key teacher_id. Renaming the Java parameter does not
     * change the wire key; only the annotation value does.
     */
    @FormUrlEncoded
    @POST("http://service.example/app/teacherInfo")
    Observable<HostSignBean<TeacherInfoBean>> getTeacherInfo(@Field("teacher_id") String teacherId,
                                                             @Header("did") String did,
                                                             @Header("apptype") String apptype,
                                                             @Header("version") String version,
                                                             @Header("time") String time,
                                                             @Header("sign") String sign);
}
