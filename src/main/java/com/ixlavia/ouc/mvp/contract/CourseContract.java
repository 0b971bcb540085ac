/*
 * MVP contract for the course list screen. Every Model call except getCheckState wraps its result
 * in BaseDataBean. The calls cover courses by user, term and class; course types by user;
 * addresses; a repair request; a TBA confirmation; and a check state lookup. The View has a
 * callback for each result plus showError.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.AddressGsonBean;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.NewCourseBean;
import com.ixlavia.ouc.mvp.model.bean.RepairResultBean;
import com.ixlavia.ouc.mvp.model.bean.TermCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TermWrapperBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Description: 课程列表的契约类
 */
public interface CourseContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void courseSuccess(TermCourseBean course);
        void courseTypeSuccess(TermWrapperBean data);
        void showError();
        void loadAddressList(AddressGsonBean gsonBean);
        void onRepairSuccess(int salesCount);
        void tbaConfirmDone();

        void infoStatus(CheckStateBean state);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseDataBean<TermCourseBean>> course(String EEUid, String termId, String classId);
        Observable<BaseDataBean<TermWrapperBean>> courseType(String userId);
        Observable<BaseDataBean<AddressGsonBean>> loadAddress(String mid);

        /**
         * Unlike the other calls, the caller supplies the endpoint URL along with the course bean.
         */
        Observable<BaseDataBean<RepairResultBean>> repair(String url, NewCourseBean newCourseBean);
        Observable<BaseDataBean> tbaConfirm(String checkId);

        Observable<CheckStateGsonBean> getCheckState(String checkId);
    }
}
