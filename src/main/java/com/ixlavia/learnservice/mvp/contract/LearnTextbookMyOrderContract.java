/*
 * Defines the my-orders contract: the Model lists a student's textbook orders and confirms receipt
 * of one delivery by distributeId. The View gets a success callback and an error-message callback
 * for each of those two requests.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnHostBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookOrderBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * 购买教材 - 我的订单
 */
public interface LearnTextbookMyOrderContract {
    interface View extends IView {
        void addTextbookOrderList(List<LearnTextbookOrderBean> list);

        void loadOrderListError(String msg);

        void checkGetBookSuccess();

        void checkGetBookError(String msg);
    }

    interface Model extends IModel {
        Observable<LearnHostBean<List<LearnTextbookOrderBean>>> queryTextbookOrderList(String studentId);

        Observable<LearnHostBean> checkGetBook(String studentId, String distributeId);
    }
}
