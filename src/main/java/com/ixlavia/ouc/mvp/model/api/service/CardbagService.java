/*
 * Retrofit interface for coupons and subsidies, each on an absolute URL. getCardCoupon and
 * getSubsidyList send the did, apptype, version, time and sign headers that WebMeModel also
 * builds. getCoupon sends only three query values.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.CouponGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.SubsidyBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 卡券
 */

public interface CardbagService {
    @GET("http://gkapi.oucnet.com/app/getGift")
    Observable<CouponGsonBean> getCardCoupon(@Header("did") String did,
                                             @Header("apptype") String apptype,
                                             @Header("version") String version,
                                             @Header("time") String time,
                                             @Header("sign") String sign);

    /**
     * The clasId and gradeId arguments are sent under the query keys c and m, not under their own
     * names.
     */
    @GET("https://zsy.api.oucnet.com/adapi.php")
    Observable<CouponGsonBean> getCoupon(@Query("c") String clasId,
                                         @Query("m") String gradeId,
                                         @Query("phone") String phone);


    /**
     * phone goes in the query string and the signing values go in headers. The reply wraps a list
     * of SubsidyBean.
     */
    @GET("http://gkapi.oucnet.com/api/ajax.User/getSubsidyList")
    Observable<HostSignBean<List<SubsidyBean>>> getSubsidyList(@Query("phone") String phone,
                                                               @Header("did") String did,
                                                               @Header("apptype") String apptype,
                                                               @Header("version") String version,
                                                               @Header("time") String time,
                                                               @Header("sign") String sign);
}
