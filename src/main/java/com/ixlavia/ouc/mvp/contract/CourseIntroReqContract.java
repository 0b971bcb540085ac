/*
 * MVP contract for the requirements tab of a course introduction. It uses the same call signature
 * as CourseIntroBriefContract, but the View receives only the requirement text, or an error.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CourseInformationBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CourseIntroReqContract {


    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void addData( String requirement);
        void showError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<HostStudyBean<CourseInformationBean>> getCourseInformationBean(String courseId, String semesterId);
    }

}
