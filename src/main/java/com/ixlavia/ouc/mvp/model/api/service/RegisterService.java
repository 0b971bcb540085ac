/*
 * Holds registration calls: register posts phone, password, code and sid to a relative path, login
 * repeats LoginService.login on the same relative path, and getCode requests an SMS code with the
 * signed header set. The two relative paths depend on the Retrofit base URL, while getCode names
 * its full address.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.RegisterBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RegisterService {
    /**
     * The password goes into the form body as given. Nothing here applies any encoding beyond
     * standard URL form encoding.
     */
    @FormUrlEncoded
    @POST("/api/register")
    Observable<HostBaseBean<RegisterBean>> register(@Field("phone") String phone,
                                                    @Field("password") String password,
                                                    @Field("code") String code,
                                                    @Field("sid") String sid);

    @FormUrlEncoded
    @POST("/api/v1/user/slogin_new")
    Observable<HostBaseBean<UserHostBean>> login(@FieldMap Map<String,String> map);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("http://service.example/v1/sms/sentsms")
    Observable<HostSignBean> getCode(@Field("phone") String phone,
                                     @Field("is_beijing") String isBeijinString,
                                     @Header("did") String did,
                                     @Header("apptype") String apptype,
                                     @Header("version") String version,
                                     @Header("time") String time,
                                     @Header("sign") String sign);

}
