package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.DiscountLabelDataBean;
import com.ixlavia.ouc.mvp.model.bean.FootMenuBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.LabelBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/*<p>标签相关网络请求<p/>*/
public interface LabelService {

    /**
     * 获取标签页面底部导航栏数据的接口
     */
    @GET("http://service.example/api/app.tags/getFootMenu")
    Observable<HostSignBean<List<FootMenuBean>>> getFootMenu(@Query("gsign") String gsign,
                                                             @Header("did") String did,
                                                             @Header("apptype") String apptype,
                                                             @Header("version") String version,
                                                             @Header("time") String time,
                                                             @Header("app") int app,
                                                             @Header("accessUserToken") String accessUserToken,
                                                             @Header("sign") String sign);

    /**
     * 获取标签的接口
     */
    @GET("http://service.example/api/app.tags/index")
    Observable<HostSignBean<LabelBean>> getLabel(@Query("gsign") String gsign,
                                                 @Header("did") String did,
                                                 @Header("apptype") String apptype,
                                                 @Header("version") String version,
                                                 @Header("time") String time,
                                                 @Header("app") int app,
                                                 @Header("accessUserToken") String accessUserToken,
                                                 @Header("sign") String sign);

    /**
     * 提交标签
     */
    @FormUrlEncoded
    @POST("http://service.example/api/app.tags/addTags")
    Observable<HostSignBean> submitLabel(@Field("gsign") String gsign,
                                         @Field("json") String json,
                                         @Header("did") String did,
                                         @Header("apptype") String apptype,
                                         @Header("version") String version,
                                         @Header("time") String time,
                                         @Header("app") int app,
                                         @Header("accessUserToken") String accessUserToken,
                                         @Header("sign") String sign);


    /**
     * 获取优惠券标签页面数据的接口
     */
    @GET("http://service.example/api/app.tags/getIcon")
    Observable<HostSignBean<DiscountLabelDataBean>> getDiscountLabel(@Query("gsign") String gsign,
                                                                     @Query("position") String position,
                                                                     @Header("did") String did,
                                                                     @Header("apptype") String apptype,
                                                                     @Header("version") String version,
                                                                     @Header("time") String time,
                                                                     @Header("app") int app,
                                                                     @Header("accessUserToken") String accessUserToken,
                                                                     @Header("sign") String sign);
}
