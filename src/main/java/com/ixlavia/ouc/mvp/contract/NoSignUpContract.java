/*
 * Serves the not-registered screen with three independent requests, keyed by a course ID, a
 * teacher ID, or a user, token and type triple; the Model wraps every result in HostSignBean and
 * the View has one success callback per request.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.ChoiceCourseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

// 未注册
public interface NoSignUpContract {
    interface Model extends IModel {
        /**
         * 选择课程
         */
        Observable<HostSignBean<ChoiceCourseBean>> followCourse(String courseId);

        /**
         * 获取老师信息
         */
        Observable<HostSignBean<TeacherInfoBean>> getTeacherInfo(String teacherId);

        /**
         * 领取红包
         */
        Observable<HostSignBean<CheckGiftBean>> checkGift(String userId, String token, String type);

    }

    /**
     * No failure callbacks are declared here; only success results have a dedicated method.
     */
    interface View extends IView {

        // 选择课程
        void choiceCourseDone(ChoiceCourseBean flowBean);

        //获取老师信息
        void getTeacherInfoDone(TeacherInfoBean infoBean);

        /**
         * 领取红包
         */
        void checkGiftDone(CheckGiftBean giftBean);
    }

}
