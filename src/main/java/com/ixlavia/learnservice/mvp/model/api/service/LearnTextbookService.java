package com.ixlavia.learnservice.mvp.model.api.service;

import com.ixlavia.learnservice.mvp.model.bean.LearnAddressBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnLogisticsBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookOrderBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 教材: 订单、确认收货、下单、物流和收货地址 (学习平台)
 */
public interface LearnTextbookService {

    /**
     * 我的教材订单 (配送单)
     */
    @GET("http://study.oucapp.oucgz.cn/api/textbook/queryTextbookOrderList")
    Observable<LearnHostBean<List<LearnTextbookOrderBean>>> queryTextbookOrderList(@Query("studentId") String studentId);

    /**
     * 确认收货
     */
    @GET("http://study.oucapp.oucgz.cn/api/textbook/checkGetBook")
    Observable<LearnHostBean> checkGetBook(@Query("studentId") String studentId,
                                           @Query("distributeId") String distributeId);

    /**
     * 提交教材订单. textbookIds 以逗号分隔; isConfirm 为 "1" 时确认学校已生成的订单, "0" 时购买所选教材.
     */
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/textbook/submitTextbookOrder")
    Observable<LearnHostBean> submitTextbookOrder(@Field("studentId") String studentId,
                                                  @Field("termId") String termId,
                                                  @Field("textbookIds") String textbookIds,
                                                  @Field("isConfirm") String isConfirm);

    /**
     * 配送单的物流
     */
    @GET("http://study.oucapp.oucgz.cn/api/textbook/queryLogistics")
    Observable<LearnHostBean<LearnLogisticsBean>> queryLogistics(@Query("studentId") String studentId,
                                                                 @Query("distributeId") String distributeId);

    /**
     * 收货地址
     */
    @GET("http://study.oucapp.oucgz.cn/api/textbook/queryDeliveryAddressPC")
    Observable<LearnHostBean<LearnAddressBean>> queryDeliveryAddress(@Query("studentId") String studentId);
}
