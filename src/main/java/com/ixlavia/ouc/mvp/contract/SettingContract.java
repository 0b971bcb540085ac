/*
 * Checks for an app update from the settings screen: the Model sends a version code and platform
 * and emits a VersionBean, while the View's success callback takes an UpdateAppBean.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.VersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.vector.update_app.UpdateAppBean;

import io.reactivex.Observable;

// 软件设置
public interface SettingContract {
    // view是跟UI打交道，model是跟数据打交道。需要分工大致相同，但要协作
    interface Model extends IModel {

        /**
         * 检查更新
         */
        Observable<VersionBean> checkUpdate(String versionCode, String platform);
    }

    interface View extends IView {
        /**
         * 检查更新成功
         */
        void checkUpdateSuccess(UpdateAppBean updateAppBean);

    }
}
