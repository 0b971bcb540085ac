/*
 * Supports registration: the Model sends a code to a phone, registers with phone, code and
 * password, and can log in with a user code and card type.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.RegisterBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

// 注册
public interface RegisterContract {
    // view是跟UI打交道，model是跟数据打交道。需要分工大致相同，但要协作
    interface Model extends IModel {
        /**
         * Registration emits a RegisterBean inside HostBaseBean, and registerSuccess hands a
         * RegisterBean to the view.
         */
        Observable<HostBaseBean<RegisterBean>> register(String phone, String code, String pwd); // 注册

        Observable<HostSignBean> getCode(String phone); // 注册获取验证码

        /**
         * Has the same signature as the login call in the password-login contract.
         */
        Observable<HostBaseBean<UserHostBean>> login(String userCode, String cardType); // 登录
    }

    interface View extends IView {
        void loadCodeFailed(String msg); //获取验证码失败

        void loadCodeSuccess(); // 获取验证码返回

        void registerSuccess(RegisterBean bean); // 注册成功

        void registerFailed(String msg); // 注册失败

        // 登录失败
         void loginFailed(String msg);

        // 登录成功
         void loginSuccess();
    }
}
