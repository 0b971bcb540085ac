/*
 * Retrofit interface with one signed GET, the one WebMeModel calls. gsign goes in the query and
 * the five signing values go in headers.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.UserUrlBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Describe: 只提供获取url地址的服务
 */

public interface FindService {
    /**
     * The did, apptype, version and time headers carry the same values that WebMeModel joins into
     * the signed text.
     */
    @GET("http://gkapi.oucnet.com/api/app.tags/getUrl")
    Observable<HostSignBean<UserUrlBean>> getUrl(@Query("gsign") String gsign,
                                                 @Header("did") String did,
                                                 @Header("apptype") String apptype,
                                                 @Header("version") String version,
                                                 @Header("time") String time,
                                                 @Header("sign") String sign);
}
