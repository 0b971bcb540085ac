/*
 * Holds signed form POSTs for phone and WeChat sign-in: request an SMS code, log in with phone and
 * code, log in with a WeChat openId, and check the user behind a phone. None of them sends the app
 * or accessUserToken header. phoneLogin and wxLogin both return a UserHostBean envelope, so
 * callers can handle either result the same way. checkPhone sends its phone parameter under the
 * uid key, and it lists its headers before its fields. Retrofit places each value by its
 * annotation, so that ordering does not change the request.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.LoginCheckPhoneBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PhoneLoginService {

    /**
     * phone, code and gsign travel in the form body, and the five signing values travel as
     * headers. Each one must be passed separately, because this interface adds nothing on its own.
     */
    @FormUrlEncoded
    @POST("http://service.example/api/app.phone/index")
    Observable<HostSignBean<UserHostBean>> phoneLogin(@Field("phone") String phone,
                                                      @Field("code") String code,
                                                      @Field("gsign") String gsign,
                                                      @Header("did") String did,
                                                      @Header("apptype") String apptype,
                                                      @Header("version") String version,
                                                      @Header("time") String time,
                                                      @Header("sign") String sign);

    /**
     * 验证码获取
     */
    @FormUrlEncoded
    @POST("http://service.example/v1/sms/sentsms")
    Observable<HostSignBean> obtainPhoneCode(@Field("phone") String phone,
                                             @Field("is_beijing") String isBeijinString,
                                             @Header("did") String did,
                                             @Header("apptype") String apptype,
                                             @Header("version") String version,
                                             @Header("time") String time,
                                             @Header("sign") String sign);


    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("http://service.example/api/app.phone/wxLogin")
    Observable<HostSignBean<UserHostBean>> wxLogin(@Field("openId") String openId,
                                                   @Field("gsign") String gsign,
                                                   @Header("did") String did,
                                                   @Header("apptype") String apptype,
                                                   @Header("version") String version,
                                                   @Header("time") String time,
                                                   @Header("sign") String sign);

    /**
     * 检查手机号对应的用户
     */
    @FormUrlEncoded
    @POST("http://service.example/api/app.User/userIsCheck")
    Observable<HostSignBean<LoginCheckPhoneBean>> checkPhone(@Header("did") String did,
                                                             @Header("apptype") String apptype,
                                                             @Header("version") String version,
                                                             @Header("time") String time,
                                                             @Header("sign") String sign,
                                                             @Field("uid") String phone,
                                                             @Field("gsign") String gsign);
}
