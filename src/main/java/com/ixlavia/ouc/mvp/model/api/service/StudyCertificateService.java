/*
 * Holds form POSTs that fetch a study certificate and a teaching plan by id, each wrapped in
 * BaseDataBean.
 */
package com.ixlavia.ouc.mvp.model.api.service;

import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.StudyCertificateWrapperBean;
import com.ixlavia.ouc.mvp.model.bean.TeachPlanWrapperBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both calls take their id in a parameter named termCodeString but send it under different keys:
 * GRANT_ID for the certificate and TEACH_PLAN_ID for the plan. Both also send the same studentId
 * and FROM_DYNA fields, so calling the wrong method sends the id under the wrong key.
 */
public interface StudyCertificateService {

    /**
     * 学习证明详情
     */
    @FormUrlEncoded
    @POST("http://learning.example/api/course/getGrantCourseCert")
    Observable<BaseDataBean<StudyCertificateWrapperBean>> getStudyCertificateById(@Field("studentId") String studentId,
                                                                                  @Field("GRANT_ID") String termCodeString,
                                                                                  @Field("FROM_DYNA") String fromDynaString);

    /**
     * 教学计划详情
     */
    @FormUrlEncoded
    @POST("http://learning.example/api/course/getGrantCoursePlan")
    Observable<BaseDataBean<TeachPlanWrapperBean>> getTeachPlanById(@Field("studentId") String studentId,
                                                                    @Field("TEACH_PLAN_ID") String termCodeString,
                                                                    @Field("FROM_DYNA") String fromDynaString);

}
