/*
 * Declares empty View and Model interfaces, so only the inherited framework members apply.
 */
package com.ixlavia.ouc.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 翻屏页面展示
 */
public interface FlipMainContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
