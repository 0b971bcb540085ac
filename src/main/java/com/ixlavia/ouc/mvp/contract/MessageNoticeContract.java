/*
 * Declares empty Model and View interfaces for the message notice screen.
 */
package com.ixlavia.ouc.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 消息通知
 */
public interface MessageNoticeContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
