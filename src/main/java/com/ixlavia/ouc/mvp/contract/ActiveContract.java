/*
 * MVP contract for a paged activity list: the Model fetches an ActiveBean page by user, page index
 * and page size, and the View receives a list of ActiveContentBean items or showError.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.ActiveBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveContentBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ActiveContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void activeListDone(List<ActiveContentBean> data);
        void showError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<ActiveBean> activeList(String V,String userId, int pageIndex, int pageSize);
    }

}
