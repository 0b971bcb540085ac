/*
 * Holds an SMS code request and memberPhoneCheck, which submits member details, the phone and
 * n_phone values and the code. Only memberPhoneCheck here also sends the accessUserToken and app
 * headers.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface VerifyPhoneService {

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
     * The eleven form fields are encoded in parameter order. All of them are Strings, so is_check
     * and grade go out exactly as the caller formats them, and a null drops that field from the
     * body. The app header is a primitive int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("http://service.example/api/app.phone/memberPhoneCheck")
    Observable<HostSignBean> memberPhoneCheck(@Field("name") String name,
                                              @Field("uid") String uid,
                                              @Field("xuehao") String xuehao,
                                              @Field("education") String education,
                                              @Field("grade") String grade,
                                              @Field("phone") String phone,
                                              @Field("n_phone") String n_phone,
                                              @Field("code") String code,
                                              @Field("specialty") String specialty,
                                              @Field("is_check") String is_check,
                                              @Field("studentId") String studentId,
                                              @Header("did") String did,
                                              @Header("apptype") String apptype,
                                              @Header("version") String version,
                                              @Header("time") String time,
                                              @Header("sign") String sign,
                                              @Header("accessUserToken") String accessUserToken,
                                              @Header("app") int app);

}
