/*
 * Loads system labels for a user and submits the chosen ones: the Model emits HostSignBean results
 * and the View gets a label list, a submit notice or an error call.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.LabelBean;
import com.ixlavia.ouc.mvp.model.bean.LabelDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

// 系统标签（查询）
public interface SettledLabelContract {
    interface Model extends IModel {
        Observable<HostSignBean<LabelBean>> getLabel(String userId); // 获取标签列表

        /**
         * Sends all selected labels as one string.
         */
        Observable<HostSignBean> submitLabel(String userId, String labels);

    }

    interface View extends IView {
        void getLabelDone(List<LabelDataBean> labelList);

        void submitLabelDone();

        void showError();
    }
}
