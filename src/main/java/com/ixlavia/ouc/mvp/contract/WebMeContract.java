/*
 * Fetches a URL bean for a user for the personal center page: the Model wraps it in HostSignBean,
 * and the View gets the bean or a parameterless error call.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.UserUrlBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 个人中心页面
 */
public interface WebMeContract {
    interface View extends IView {
        void addUrl(UserUrlBean urlBean);

        void getUrlError();
    }

    interface Model extends IModel {

        /**
         * 获取用户来源
         */
        Observable<HostSignBean<UserUrlBean>> getUrl(String userId);
    }
}
