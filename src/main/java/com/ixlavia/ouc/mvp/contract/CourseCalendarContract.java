/*
 * MVP contract for a course calendar screen. The Model loads the Kb list for a specialty and user,
 * study statistics for a specialty and sub-specialty, and live lessons for a semester and course.
 * The View shows Kb items or an empty state, is told when the semester has ended or not begun, and
 * receives the statistics with a semester ID and the live data.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.LiveGsonBean;
import com.ixlavia.ouc.mvp.model.bean.SpecialtyStudyBean;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexCourseBean;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexKbDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CourseCalendarContract {


    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void addKbList(List<StudyIndexCourseBean> studyIndexCourseBeans);

        void showKbEmpty();

        void semesterEnd();

        void semesterNotBegin();

        void getSpecialtyDone(SpecialtyStudyBean specialtyStudyBean, String semesterId);

        void getLiveDone(LiveGsonBean liveGsonBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<HostStudyBean<StudyIndexKbDataBean>> getKbList(String SpecialtyID, String UserID);
        Observable<HostStudyBean<SpecialtyStudyBean>> specialtyStudyStatis(String specialtyId, String specialtySubId);
        Observable<HostStudyBean<LiveGsonBean>> getLiveList(String semesterId, String courseId);

    }

}
