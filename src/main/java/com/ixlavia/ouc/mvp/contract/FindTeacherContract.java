/*
 * Links a teacher lookup keyed by user ID and course ID to its screen: the Model wraps the result
 * in HostStudyBean, and the View gets the inner bean or an error call.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CourseTeacherInfoBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 发现老师
 */
public interface FindTeacherContract {
    interface View extends IView {
        void addCourseTeacherInfo(CourseTeacherInfoBean infoBean);
        void getTeacherInfoError();
    }

    interface Model extends IModel {
        Observable<HostStudyBean<CourseTeacherInfoBean>> getCourseTeacherInfo(String userId,String courseId);
    }
}
