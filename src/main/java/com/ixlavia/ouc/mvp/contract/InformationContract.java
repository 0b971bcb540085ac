/*
 * Supports the personal profile screen: the Model saves name, gender, birthday and region and
 * uploads an avatar file with a photo type, and the View reports each outcome.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

// 个人资料
public interface InformationContract {
    // view是跟UI打交道，model是跟数据打交道。需要分工大致相同，但要协作
    interface Model extends IModel {
        // 保存用户信息
        Observable<HostBaseBean> saveUserInfo(String userName, String gender, String birthday, String provinCityCounty);

        // 上传头像
        Observable<HostBaseBean<List<String>>> uploadUserAvatar(File files, String photoType);
    }

    interface View extends IView {
        // 保存信息失败
        void saveFailed(String msg);

        // 保存信息成功
        void saveSuccess();

        /**
         * Receives a single image string, while the upload Observable emits a list of strings.
         */
        void upHeadSuccess(String img);

        void upHeadFailed(String msg);
    }
}
