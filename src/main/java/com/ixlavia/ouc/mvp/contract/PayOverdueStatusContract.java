/*
 * Declares empty View and Model interfaces for the overdue-payment status screen.
 */
package com.ixlavia.ouc.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/***
 * 逾期未缴费
 */
public interface PayOverdueStatusContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
