/*
 * Retrofit interface for binding a phone to a user and requesting an SMS code. bindPhone uses a
 * relative path. obtainPhoneCode has an absolute URL and the did, apptype, version, time and sign
 * headers that WebMeModel also builds.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface BindPhoneService {

    /**
     * The path starts with a slash, so only the base URL's scheme and host are kept and any base
     * path is replaced.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/bindphone")
    Observable<HostBaseBean> bindPhone(@Field("uid") String uid, @Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("http://gkapi.oucnet.com/v1/sms/sentsms")
    Observable<HostSignBean> obtainPhoneCode(@Field("phone") String phone,
                                             @Field("is_beijing") String isBeijing,
                                             @Header("did") String did,
                                             @Header("apptype") String apptype,
                                             @Header("version") String version,
                                             @Header("time") String time,
                                             @Header("sign") String sign);
}
