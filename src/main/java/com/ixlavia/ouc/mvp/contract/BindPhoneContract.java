/*
 * MVP contract for binding a phone number in two steps: obtainPhoneCode requests a code for the
 * phone, then bindPhone submits the user ID, phone and code. The View gets a success or a failure
 * message for each step.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BindPhoneContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void obtainPhoneCodeSuccess();
        void obtainPhoneCodeFailed(String message);
        void bindSuccess();
        void bindFailed(String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<HostSignBean> obtainPhoneCode(String phone);
        Observable<HostBaseBean> bindPhone(String userId, String phone, String code);
    }

}
