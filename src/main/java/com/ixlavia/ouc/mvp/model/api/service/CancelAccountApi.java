/*
 * Retrofit interface with one call, which posts a phone number as a form field to an absolute
 * account-cancellation URL.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//账号注销

public interface CancelAccountApi {

    @FormUrlEncoded
    @POST("http://gkapi.oucnet.com/api/ajax.app_new/cancleAccount")
    Observable<HostSignBean> cancelAccount(@Field("phone") String phone);
}
