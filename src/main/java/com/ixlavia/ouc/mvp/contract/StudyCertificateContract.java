/*
 * Loads a teaching plan and certificate records for a user and education grade; both Model calls
 * wrap their payload in BaseDataBean, and each has its own success and failure callback on the
 * View.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.StudyCertificateBean;
import com.ixlavia.ouc.mvp.model.bean.StudyCertificateWrapperBean;
import com.ixlavia.ouc.mvp.model.bean.TeachPlanBean;
import com.ixlavia.ouc.mvp.model.bean.TeachPlanWrapperBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 学习记录
 */
public interface StudyCertificateContract {
    interface View extends IView {
        void onGetStudyCertificateFailure();
        /**
         * Receives a certificate ID alongside the record list.
         */
        void onGetStudyCertificateSuccess(String certificateId, List<StudyCertificateBean> list);
        void onLoadFailure();
        /**
         * Takes a list of TeachPlanBean, while the Model emits a TeachPlanWrapperBean.
         */
        void onLoadSuccess(List<TeachPlanBean> teachPlanList);
    }

    interface Model extends IModel {
        Observable<BaseDataBean<TeachPlanWrapperBean>> getTeachPlanById(String userId, String eduGrade);

        /**
         * 学历证书信息
         */
        Observable<BaseDataBean<StudyCertificateWrapperBean>> getStudyCertificateById(String userId, String eduGrade);
    }
}
