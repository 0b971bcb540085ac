/*
 * MVP contract for a course's homework list. dynaMogoTodb posts to a caller-given URL with the
 * specialty sub ID and user ID and returns a raw string. getHomeworkList pages homework, with
 * index and size given as strings. The View gets a completion, an empty state or the homework
 * items.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HomeworkBean;
import com.ixlavia.ouc.mvp.model.bean.HomeworkGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CourseHomeworkContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void dynaDone();

        void homeworkEmptyView();

        void addHomeworkData(List<HomeworkBean> homeworkBeanList, boolean isLoadMore);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<String> dynaMogoTodb(String url, String specialtySubId, String DCTM20151008081103609, String EEUid);
        Observable<HostStudyBean<HomeworkGsonBean>> getHomeworkList(String User, String Password, String pageIndex, String pageSize);
    }

}
