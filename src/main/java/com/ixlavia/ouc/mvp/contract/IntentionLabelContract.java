/*
 * Loads label choices for the learning-direction screen: the Model emits a HostSignBean of
 * LabelBean for a user, and the View receives a list of LabelDataBean or an error call.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.LabelBean;
import com.ixlavia.ouc.mvp.model.bean.LabelDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

// 学习方向
public interface IntentionLabelContract {
    interface Model extends IModel {
        Observable<HostSignBean<LabelBean>> getLabel(String userId);
    }

    interface View extends IView {
        void getLabelDone(List<LabelDataBean> cityLists);

        void showError();
    }
}
