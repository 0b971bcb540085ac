/*
 * Declares Retrofit calls for editing a member profile: saveUserInfo posts four form fields plus
 * the signed header set, and uploadUserAvatar posts a request body the caller builds. Each returns
 * a cold RxJava Observable, so no request is sent until it is subscribed.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface InformationService {

    /**
     * Every header value comes from the caller. Retrofit sends each one as given, writes the int
     * app as decimal text, and leaves out any header whose value is null.
     */
    @FormUrlEncoded
    @POST("http://service.example/api/app.Member/editMember")
    Observable<HostBaseBean> saveUserInfo(@Field("name") String name,
                                          @Field("sex") String sex,
                                          @Field("birthday") String birthday,
                                          @Field("email") String email,
                                          @Header("did") String did,
                                          @Header("apptype") String apptype,
                                          @Header("version") String version,
                                          @Header("time") String time,
                                          @Header("app") int app,
                                          @Header("accessUserToken") String accessUserToken,
                                          @Header("sign") String sign);

    /**
     * 上传图片
     */
    @POST("http://member.example/member/upload/avatar")
    Observable<HostBaseBean<List<String>>> uploadUserAvatar(@Body RequestBody body);
}
