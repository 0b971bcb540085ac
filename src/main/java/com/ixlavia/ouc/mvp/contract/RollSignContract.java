/*
 * Fetches a sign-in photo record by user ID; the Model emits a bare SignPhotoBean and the View
 * declares only a success callback.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.SignPhotoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RollSignContract {

    interface View extends IView {

        void getSignPhotoSuccess(SignPhotoBean bean);
    }

    interface Model extends IModel {
        Observable<SignPhotoBean> getSignPhoto(String userId);
    }
}
