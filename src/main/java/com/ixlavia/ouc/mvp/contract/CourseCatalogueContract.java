/*
 * MVP contract for a course catalogue: the Model fetches catalogue info by sub-specialty and
 * course ID. The View receives the first-level catalogue entries together with a CourseStageBean,
 * an empty state, or an error.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CourseCatalogueBean;
import com.ixlavia.ouc.mvp.model.bean.CourseCatalogueFirstBean;
import com.ixlavia.ouc.mvp.model.bean.CourseStageBean;
import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CourseCatalogueContract {


    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void catalogEmptyView();
        void addCatalogData(List<CourseCatalogueFirstBean> firstCatalogeList,CourseStageBean courseStageBean);
        void addError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<HostStudyBean<CourseCatalogueBean>> getCatalogInfo(String specialSubId, String courseId);
    }

}
