/*
 * Saves profile fields from a map the caller builds, and uploads an avatar as a raw request body
 * to the member host.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PerfectInfoService {

    /**
     * Unlike InformationService.saveUserInfo, no headers are attached. Whatever keys the map holds
     * become the form fields.
     */
    @FormUrlEncoded
    @POST("http://member.example/member/edit")
    Observable<HostBaseBean> saveUserInfo(@FieldMap Map<String,String> map);

    /**
     * 完善信息上传图片
     */
    @POST("http://member.example/member/upload/avatar")
    Observable<HostBaseBean<List<String>>> uploadUserAvatar(@Body RequestBody body);
}
