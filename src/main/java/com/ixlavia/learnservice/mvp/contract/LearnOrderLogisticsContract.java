/*
 * Defines the logistics screen's contract: the Model's queryLogistics fetches tracking for one of
 * a student's deliveries, wrapped in LearnHostBean. The View either shows the LearnLogisticsBean
 * or signals failure through showError, which carries no message.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnHostBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnLogisticsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 教材订单 - 物流信息
 */
public interface LearnOrderLogisticsContract {
    interface View extends IView {
        void showLogistics(LearnLogisticsBean bean);

        void showError();
    }

    interface Model extends IModel {
        Observable<LearnHostBean<LearnLogisticsBean>> queryLogistics(String studentId, String distributeId);
    }
}
