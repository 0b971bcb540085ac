/*
 * Holds a single form-encoded login call. Its path is relative, so it resolves against the
 * Retrofit base URL instead of a fixed host.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {

    /**
     * Each map entry becomes one form field. Retrofit rejects a null map, or a null key or value,
     * when it builds the request.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/slogin_new")
    Observable<HostBaseBean<UserHostBean>> login(@FieldMap Map<String, String> map);

}
