/*
 * Declares the new home page's data calls and UI callbacks: labels and the gift check come wrapped
 * in HostSignBean, while instructor info and version data arrive as bare beans.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.InstructorBean;
import com.ixlavia.ouc.mvp.model.bean.LabelBean;
import com.ixlavia.ouc.mvp.model.bean.VersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.vector.update_app.UpdateAppBean;

import io.reactivex.Observable;

// 新首页合约类
public interface MainContract {
    // view是跟UI打交道，model是跟数据打交道。需要分工大致相同，但要协作
    interface Model extends IModel {

        /**
         * 获取标签列表
         */
        Observable<HostSignBean<LabelBean>> getLabel(String userId);

        /**
         * 获取红包
         */
        Observable<HostSignBean<CheckGiftBean>> checkGift(String userId, String token, String type);

        /**
         * 获取指导老师信息
         */
        Observable<InstructorBean> mineTeacher(String certificateCode);

        /**
         * 检查版本更新
         */
        Observable<VersionBean> checkUpdate(String version, String appTag);
    }

    /**
     * Version checking ends in one of two callbacks, noUpdateSuccess or checkUpdateSuccess, the
     * latter taking an UpdateAppBean from the update library rather than the VersionBean the Model
     * emits.
     */
    interface View extends IView {
        // 显示标签信息
        void getLabelDone(LabelBean labelBean);

        //获取红包
        void checkGiftDone(CheckGiftBean giftBean);

        /**
         * 无更新
         */
        void noUpdateSuccess();

        /**
         * 检查更新成功
         */
        void checkUpdateSuccess(UpdateAppBean updateAppBean);
    }
}
