/*
 * Supports the home page study confirmation: the Model confirms a user and fetches a discount
 * label by user and app code, and the View gets a confirm notice or the label bean.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CheckConfirmBean;
import com.ixlavia.ouc.mvp.model.bean.DiscountLabelDataBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/***
 * 首页学习认证展示、认证
 */
public interface StudyStateShowContract {
    interface View extends IView {
        void confirmDone();
        void getDiscountLabelDone(DiscountLabelDataBean dataBean);

    }

    interface Model extends IModel {
        Observable<CheckConfirmBean> confirm(String userId);
        Observable<HostSignBean<DiscountLabelDataBean>> getDiscountLabel(String userId, String appcode);
    }
}
