/*
 * Supports SMS login: the Model requests a code for a phone, then logs in with phone and code, or
 * logs in with a WeChat code; both login calls emit a HostSignBean of UserHostBean.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

// 手机登录
public interface PhoneLoginContract {
    // view是跟UI打交道，model是跟数据打交道。需要分工大致相同，但要协作
    interface Model extends IModel {
        /**
         * Uses the raw HostSignBean type, so no payload type is declared for the code request.
         */
        Observable<HostSignBean> obtainPhoneCode(String phone); // 获取手机验证码

        Observable<HostSignBean<UserHostBean>> phoneLogin(String phone, String code); // 手机号登录

        //微信登录
        Observable<HostSignBean<UserHostBean>> weixinLogin(String wxCode);
    }

    interface View extends IView {
        void obtainPhoneCodeSuccess(); // 获取手机验证码返回

        void obtainPhoneCodeFailed(String msg); //获取手机验证码失败

        void loginSuccess(); // 登录成功

        void loginFailed(String msg); //登录失败

        //解绑查询
        void Unbound(String openid);
    }
}
