/*
 * Declares the model call that fetches one page of group members by group id, page, page size and
 * name, and the view callbacks for a loaded page or a failure.
 */
package com.ixlavia.im.mvp.contract;

import com.ixlavia.im.mvp.model.bean.ImGroupMembersBean;
import com.ixlavia.im.mvp.model.bean.ImHostBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 聊天记录 - 选择老师 (群里的班主任、管理员)
 */
public interface IMChatRecordSelectTeacherContract {
    interface View extends IView {
        void getGroupMembersDone(ImGroupMembersBean imGroupMembersBean);

        void showError();
    }

    interface Model extends IModel {
        Observable<ImHostBean<ImGroupMembersBean>> getGroupMembers(String groupId, int page, int pageSize, String name);
    }
}
