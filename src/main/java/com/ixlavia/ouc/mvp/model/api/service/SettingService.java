/*
 * Posts the app code and current version to the app-store endpoint. It has the same shape as
 * MainService.checkUpdate, so both return the same VersionBean.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.VersionBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SettingService {

    @FormUrlEncoded
    @POST("http://store.example/appstore/getnewapp.do")
    Observable<VersionBean> checkUpdate(@Field("formMap.appcode") String appcode,
                                        @Field("formMap.version") String version);
}
