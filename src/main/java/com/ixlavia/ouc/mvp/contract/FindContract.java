/*
 * Pairs a View and a Model for the find tab: the Model returns Observables of HostSignBean
 * wrappers for a user's URL and discount label, and the View takes the inner beans.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.DiscountLabelDataBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.UserUrlBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 首页发现tab
 */
public interface FindContract {

    interface View extends IView {
        void addUrl(UserUrlBean urlBean);
        /**
         * Takes no argument, so the view learns only that the URL fetch failed.
         */
        void getUrlError();
        void getDiscountLabelDone(DiscountLabelDataBean dataBean);
    }

    interface Model extends IModel {

        /**
         * 获取用户来源
         */
        Observable<HostSignBean<UserUrlBean>> getUrl(String userId);

        /**
         * 用户是否漏充
         */
        Observable<HostSignBean<DiscountLabelDataBean>> getDiscountLabel(String userId, String appcode);
    }
}
