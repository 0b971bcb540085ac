/*
 * Retrofit interface for term and course progress: a status lookup, per-term course learning, the
 * term list, repair, confirmation and the delivery address. All calls go by studentId to one
 * absolute host, and most wrap their replies in BaseDataBean.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.AddressGsonBean;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.RepairResultBean;
import com.ixlavia.ouc.mvp.model.bean.TermCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TermWrapperBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CourseService {


    //开学提醒状态
    @GET("http://study.oucapp.oucgz.cn/api/getStatusByPC")
    Observable<CheckStateGsonBean> getCheckState(@Query("studentId") String studentId);


    //课程学习和考试进度
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/course/courseLearning")
    Observable<BaseDataBean<TermCourseBean>> course(@Field("studentId") String studentId,
                                        @Field("KKXQ") String kkxq,
                                        @Field("TERM_ID") String termId,
                                        @Field("FROM_DYNA") String fromDyna);

    /**
     * courseType sends only studentId, while course adds the KKXQ, TERM_ID and FROM_DYNA fields.
     */
    @FormUrlEncoded
    @POST("http://study.oucapp.oucgz.cn/api/course/learningByTerm")
    Observable<BaseDataBean<TermWrapperBean>> courseType(@Field("studentId") String studentId);

    /**
     * repair is a GET, so CHOOSE_ID and FROM_DYNA go in the query rather than in a form body.
     */
    @GET("http://study.oucapp.oucgz.cn/api/course/learningRepair")
    Observable<BaseDataBean<RepairResultBean>> repair(@Query("studentId") String studentId, @Query("CHOOSE_ID") String chooseId, @Query("FROM_DYNA") String fromDyna);

    /**
     * The reply type is BaseDataBean with no type argument.
     */
    @GET("http://study.oucapp.oucgz.cn/api/tbaConfirm")
    Observable<BaseDataBean> tbaConfirm(@Query("studentId") String studentId);

    //教材相关
    @GET("http://study.oucapp.oucgz.cn/api/textbook/queryDeliveryAddressPC")
    Observable<BaseDataBean<AddressGsonBean>> loadAddress(@Query("studentId") String studentId);



}
