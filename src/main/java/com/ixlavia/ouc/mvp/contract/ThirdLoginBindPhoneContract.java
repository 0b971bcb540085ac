/*
 * Binds a phone to a WeChat login: the Model first requests a code for the phone, then binds using
 * phone, code and openId, emitting a UserHostBean inside HostSignBean.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

// 第三方登录绑定手机
public interface ThirdLoginBindPhoneContract {
    // view是跟UI打交道，model是跟数据打交道。需要分工大致相同，但要协作
    interface Model extends IModel {
        Observable<HostSignBean> obtainPhoneCode(String phone); // 获取手机验证码

        Observable<HostSignBean<UserHostBean>> wxBindPhone(String phone, String code, String openId); // 微信登录 绑定手机号登录
    }

    /**
     * Each step has a success callback and a failure callback that carries a message.
     */
    interface View extends IView {
        //获取手机验证码返回
        void obtainPhoneCodeSuccess();

        //获取手机验证码失败
        void obtainPhoneCodeFailed(String msg);

        //微信登录 绑定手机号登录成功
        void wxBindPhoneSuccess();

        //微信登录 绑定手机号登录失败
        void wxBindPhoneFailed(String msg);
    }
}
