/*
 * Holds three unrelated calls: an app-store update check, a signed avatar upload and a tutor
 * lookup by student id. They share no state, and each Observable sends its request only on
 * subscription. The avatar upload sends the image as the zp form string rather than as a request
 * body, unlike the uploadUserAvatar calls elsewhere.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.InstructorBean;
import com.ixlavia.ouc.mvp.model.bean.VersionBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainService {

    /**
     * Has the same endpoint and fields as SettingService.checkUpdate. Dotted names such as
     * formMap.appcode are sent literally as form keys.
     */
    @FormUrlEncoded
    @POST("http://store.example/appstore/getnewapp.do")
    Observable<VersionBean> checkUpdate(@Field("formMap.appcode") String appcode,
                                        @Field("formMap.version") String version);

    /**
     * 我的主页上传头像
     */
    @FormUrlEncoded
    @POST("http://service.example/api/v1.weiba/webUploadAvatar")
    Observable<HostSignBean> webUploadAvatar(@Header("did") String did,
                                             @Header("apptype") String apptype,
                                             @Header("version") String version,
                                             @Header("time") String time,
                                             @Header("app") int app,
                                             @Header("accessUserToken") String accessUserToken,
                                             @Header("sign") String sign,
                                             @Field("zp") String zpString);

    /**
     * 我的导师
     */
    @GET("http://learning.example/teacher/findTeacher")
    Observable<InstructorBean> mineTeacher(@Query("studentId") String studentId);

}
