/*
 * Supports password login: the Model logs in with a user code and card type, checks whether a
 * phone is registered, and logs in with a WeChat code.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.LoginCheckPhoneBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

// 密码登录
public interface PasswordLoginContract {
    // view是跟UI打交道，model是跟数据打交道。需要分工大致相同，但要协作
    interface Model extends IModel {
        /**
         * Wraps its result in HostBaseBean, while the other two calls use HostSignBean.
         */
        Observable<HostBaseBean<UserHostBean>> login(String userCode, String cardType); // 登录

        //检测号码是否注册
        Observable<HostSignBean<LoginCheckPhoneBean>> checkPhone(String phone);

        //微信登录
        Observable<HostSignBean<UserHostBean>> weixinLogin(String wxCode);
    }

    /**
     * Login outcomes use loginSuccess and loginFailed; Unbound passes an openid string to the
     * view.
     */
    interface View extends IView {
        // 登录失败
        void loginFailed(String msg);

        // 登录成功
        void loginSuccess();

        //解绑查询
        void Unbound(String openid);

        //是否注册过，注册就去绑定，不注册就去注册
        void checkPhoneDone();
    }
}
