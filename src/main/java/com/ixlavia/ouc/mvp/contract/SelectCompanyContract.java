/*
 * Loads the list of learning centers for a major code, start code and page type, wrapped in
 * HostBaseBean; the View receives the list or a parameterless error call.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CompanyBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 选择学习中心
 */
public interface SelectCompanyContract {
    interface View extends IView {
        void onLoadSuccess(List<CompanyBean> cityStationBeans);

        void showError();
    }

    interface Model extends IModel {
        Observable<HostBaseBean<List<CompanyBean>>> getCompanyList(String majorCode, String startCode, int pageType);
    }
}
