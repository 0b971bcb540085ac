/*
 * Fetches roll-call information for a user: the Model wraps a RollInfoDataBean in HostStudyBean,
 * and the View receives that bean through dataDone or a parameterless error call.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.RollInfoDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 我的点名页面
 */
public interface RollContract {

    interface View extends IView {
        void showError();

        void dataDone(RollInfoDataBean dataBean);
    }

    interface Model extends IModel {
        Observable<HostStudyBean<RollInfoDataBean>> getInfo(String userId);
    }
}
