/*
 * MVP contract for one activity's detail screen. The Model loads the detail by activity ID and
 * page size, marks the activity finished, and joins a group or a live group, each returning an
 * Observable. The View has one callback per result plus showError.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBody;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailContentBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveFinishBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBody;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ActiveDetailContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void activeDetailDone(ActiveDetailContentBean data);
        void showError();
        void activeFinishDone();
        void joinGroupDone();
        void joinLiveGroupDone();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<ActiveDetailBean> activeDetail(String v, String activityid,int pageSize );

        Observable<ActiveFinishBean> activeFinish(ActiveDetailBody body);
        Observable<ActiveJoinGroupBean> joinGroup(ActiveJoinGroupBody body);
        /**
         * Takes the same ActiveDetailBody as activeFinish but returns the same bean type as
         * joinGroup.
         */
        Observable<ActiveJoinGroupBean> joinLiveGroup(ActiveDetailBody body);
    }

}
