/*
 * Fetches the latest activities for a user: the Model emits a NewActiveBean, and the View receives
 * a NewActiveContentBean or a parameterless error call.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.NewActiveBean;
import com.ixlavia.ouc.mvp.model.bean.NewActiveContentBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 最新活动
 */
public interface NewActiveContract {

    interface View extends IView {
        void showError();
        void loadActiveDone(NewActiveContentBean contentBean);
    }

    interface Model extends IModel {
        /**
         * 获取最新活动
         */
        Observable<NewActiveBean> activeNewList(String userId);
    }
}
