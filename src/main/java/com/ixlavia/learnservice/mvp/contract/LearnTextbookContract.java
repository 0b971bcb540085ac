/*
 * Declares empty View and Model contracts that add nothing beyond the base IView and IModel.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 购买教材 (某学期): 学期教材由宿主页面传入, 本页不再请求.
 */
public interface LearnTextbookContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
