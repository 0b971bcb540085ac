/*
 * MVP contract for a course classroom screen with three lists: homework, live rooms and question
 * threads. The Model fetches each list separately as an Observable of its wrapper bean. The View
 * receives each list's items, an empty-state call for each list, or showContent.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HomeworkBean;
import com.ixlavia.ouc.mvp.model.bean.HomeworkGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.LiveBean;
import com.ixlavia.ouc.mvp.model.bean.LiveGsonBean;
import com.ixlavia.ouc.mvp.model.bean.WeibaHostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.WeibaTeacherBean;
import com.ixlavia.ouc.mvp.model.bean.WeibaTeacherGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ClassroomContract {


    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void addHomeworkData(List<HomeworkBean> homeworkBeanList,boolean isLoadMore);

        void addListData(List<LiveBean> liverooms);

        void addQuestions(List<WeibaTeacherBean> weibaBeanList, boolean isLoadMore);

        void showContent();

        void homeworkEmptyView();

        void liveEmptyView();

        void questionsEmptyView();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Page index and page size are passed as strings here, while getWeibaTeacher takes an int
         * page index.
         */
        Observable<HostStudyBean<HomeworkGsonBean>> getHomeworkList(String specialtySubId, String courseId, String pageIndex, String pageSize);
        Observable<HostStudyBean<LiveGsonBean>> getLiveList(String semesterId, String courseId);
        /**
         * Uses the Weiba wrapper bean rather than HostStudyBean, and takes a page index with no
         * page size.
         */
        Observable<WeibaHostBaseBean<WeibaTeacherGsonBean>> getWeibaTeacher(String courseId, String studyClassId, int pageIndex);
    }

}
