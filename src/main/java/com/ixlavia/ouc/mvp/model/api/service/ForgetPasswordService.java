/*
 * Retrofit interface for password reset: a GET that sends an SMS code and a form POST that resets
 * the password. Both use relative paths resolved against the base URL's host.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ForgetPasswordService {

    /**
     * The phone number fills the {phone} segment and is URL-encoded. A null value makes Retrofit
     * throw instead of sending the request.
     */
    @GET("/api/sms/send/{phone}")
    Observable<HostBaseBean> sendVerifyCode(@Path("phone")String phoneNumber);

    @FormUrlEncoded
    @POST("/slogin/password/reset")
    Observable<HostBaseBean> resetPassword(@Field("phone")String phoneNumber,
                                          @Field("code")String verifyCode,
                                          @Field("password")String password,
                                          @Field("npassword")String npassword);
}
