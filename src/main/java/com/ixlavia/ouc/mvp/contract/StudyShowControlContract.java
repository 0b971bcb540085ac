/*
 * Fetches display state flags for a user code: the Model emits a CheckStateGsonBean, and the
 * View's single callback takes a CheckStateBean.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/***
 * 学习展示状态控制
 */
public interface StudyShowControlContract {
    interface View extends IView {
        /**
         * This is the only View callback; no error method is declared.
         */
        void infoStatus(CheckStateBean checkStateBean);
    }

    interface Model extends IModel {
        /**
         * 1,必修、选修课信效果         2,课程成绩、信息效果
         */
        Observable<CheckStateGsonBean> getCheckState(String userCode);
    }
}
