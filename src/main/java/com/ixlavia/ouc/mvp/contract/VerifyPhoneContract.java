/*
 * Verifies a phone: the Model requests a code for it, then checks that code with a card number,
 * the phone and an isMember flag, and both calls emit a bare HostSignBean.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

// 手机验证
public interface VerifyPhoneContract {

    interface Model extends IModel {

        Observable<HostSignBean> obtainPhoneCode(String phone); // 获取手机验证码

        /**
         * 卡号、手机号验证
         */
        Observable<HostSignBean> memberPhoneCheck(boolean isMember,  String cardNumber,String phone, String verifyCode);
    }

    /**
     * Failures carry a message string.
     */
    interface View extends IView {
        void obtainPhoneCodeSuccess();

        void obtainPhoneCodeFailed(String msg);

        void memberPhoneCheckSuccess();

        void memberPhoneCheckFailed(String msg);
    }
}
