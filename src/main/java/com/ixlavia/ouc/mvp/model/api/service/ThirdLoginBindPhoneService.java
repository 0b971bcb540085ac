/*
 * Binds a phone to a WeChat sign-in. obtainPhoneCode requests an SMS code, and wxBindPhone submits
 * phone, openId, gsign and code. wxBindPhone returns the same user envelope as the other login
 * calls.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ThirdLoginBindPhoneService {

    /**
     * Has the same endpoint and fields as PhoneLoginService.obtainPhoneCode,
     * VerifyPhoneService.obtainPhoneCode and RegisterService.getCode. A change to that server call
     * has to be made in all four places.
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
     * Every signed header is a required parameter in the signature, but a null value only leaves
     * that header out. The four form fields follow the same rule for nulls.
     */
    @FormUrlEncoded
    @POST("http://service.example/api/app.phone/wxBindPhone")
    Observable<HostSignBean<UserHostBean>> wxBindPhone(@Field("phone") String phone,
                                                       @Field("openId") String openId,
                                                       @Field("gsign") String gsign,
                                                       @Field("code") String code,
                                                       @Header("did") String did,
                                                       @Header("apptype") String apptype,
                                                       @Header("version") String version,
                                                       @Header("time") String time,
                                                       @Header("sign") String sign);
}
