/*
 * Defines the confirm-order contract: the Model loads the student's delivery addresses and submits
 * a textbook order, and the View shows one address or reports success.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnAddressBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 购买教材 - 确认订单
 */
public interface LearnTextBookFirmOrderContract {
    interface View extends IView {
        /**
         * 收货地址; 没有地址时为 null
         */
        void showAddress(LearnAddressBean.AddressBean address);

        void submitOrderSuccess();
    }

    interface Model extends IModel {
        Observable<LearnHostBean<LearnAddressBean>> queryDeliveryAddress(String studentId);

        /**
         * Returns a raw LearnHostBean, so callers read only its code and message. isConfirm is a
         * boolean here, and the model turns it into a form value.
         */
        Observable<LearnHostBean> submitTextbookOrder(String studentId, String termId, String textbookIds, boolean isConfirm);
    }
}
