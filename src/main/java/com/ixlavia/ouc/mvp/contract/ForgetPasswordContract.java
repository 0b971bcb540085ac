/*
 * Covers password reset in two steps: send a verification code to a phone, then reset using that
 * phone, the code and the new password typed twice.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 忘记密码
 */
public interface ForgetPasswordContract {
    interface Model extends IModel {
        /**
         * 发送验证码请求
         */
        Observable<HostBaseBean> sendVerifyCode(String phone);

        /**
         * 重置密码
         */
        Observable<HostBaseBean> resetPassword(String phone, String verifyCode, String newPassword, String newPasswordAgain);
    }

    /**
     * Each Model call has one success callback and one failure callback that carries a message.
     */
    interface View extends IView {
        void onSendVerifyCodeSuccess();

        void onSendVerifyFailure(String msg);

        void onResetPasswordFailure(String msg);

        void onResetPasswordSuccess();
    }
}
