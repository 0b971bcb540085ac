/*
 * Pairs the model call with the view callbacks for the chat-record screen. The presenter calls
 * Model.getChatRecords and reports to View.getChatRecordsDone on success, or to View.showError on
 * failure.
 */
package com.ixlavia.im.mvp.contract;

import com.ixlavia.im.mvp.model.bean.ImChatRecordBean;
import com.ixlavia.im.mvp.model.bean.ImHostBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * 聊天记录 - 某位老师在群里的聊天记录
 */
public interface IMChatRecordContract {
    interface View extends IView {
        void getChatRecordsDone(List<ImChatRecordBean> list);

        void showError();
    }

    interface Model extends IModel {
        Observable<ImHostBean<List<ImChatRecordBean>>> getChatRecords(String groupId, String letterId, String keyword);
    }
}
