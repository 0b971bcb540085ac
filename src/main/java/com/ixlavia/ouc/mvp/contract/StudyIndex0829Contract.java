/*
 * Feeds the study home page from four Model requests, each wrapped in HostStudyBean: major data by
 * user and semester, course cards and specialty statistics by user code and semester, and live
 * data by user and major code. The View has separate callbacks for content, empty and semester
 * states, plus error calls for the specialty and live data.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.LiveGsonBean;
import com.ixlavia.ouc.mvp.model.bean.SpecialtyStudyBean;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexCourseBean;
import com.ixlavia.ouc.mvp.model.bean.StudyIndexKbDataBean;
import com.ixlavia.ouc.mvp.model.bean.StudyMajorDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 学习首页
 */
public interface StudyIndex0829Contract {

    interface View extends IView {
        void showContent();

        void getStudyMajorDone(StudyMajorDataBean majorBean);

        /**
         * Takes a list of StudyIndexCourseBean, while getKbList emits a StudyIndexKbDataBean.
         */
        void addKbList(List<StudyIndexCourseBean> containList);

        void showKbEmpty();

        void semesterNotBegin();

        void semesterEnd();

        /**
         * Takes a course count string along with the specialty bean.
         */
        void getSpecialtyDone(SpecialtyStudyBean specialtyBean, String courseCount);

        void getSpecialtyError();

        void getLiveDone(LiveGsonBean liveBean);

        void getLiveError();
    }

    interface Model extends IModel {
        Observable<HostStudyBean<StudyMajorDataBean>> getStudyMajor(String userId, String semester);
        /**
         * 获取研究生标签内容
         */
        Observable<HostStudyBean<StudyIndexKbDataBean>> getKbList(String userCode, String currentSemester);
        /**
         * 专业学法学情的接口数据
         */
        Observable<HostStudyBean<SpecialtyStudyBean>> specialtyStudyStatis(String userCode, String currentSemester);
        /**
         * 直播数据
         */
        Observable<HostStudyBean<LiveGsonBean>> getLiveList(String userId, String majorCode);
    }
}
