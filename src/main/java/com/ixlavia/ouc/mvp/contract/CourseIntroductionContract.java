/*
 * MVP contract for a full course introduction that combines course information and teacher info,
 * each fetched separately by course and semester ID. The View receives each result through its own
 * callback, is told through showContent to display the content, and has no error callback.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CourseInformationBean;
import com.ixlavia.ouc.mvp.model.bean.CourseTeacherInfoBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CourseIntroductionContract {


    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void addData(CourseInformationBean courseInformationBean);
        void addCourseTeacherInfo(CourseTeacherInfoBean courseTeacherInfoBean);
        void showContent();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<HostStudyBean<CourseInformationBean>> getCourseInformationBean(String courseId, String semesterId);
        Observable<HostStudyBean<CourseTeacherInfoBean>> getCourseTeacherInfo(String courseId, String semesterId);


    }

}
