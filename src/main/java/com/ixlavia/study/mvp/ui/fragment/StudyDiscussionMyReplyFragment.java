/*
 * Keeps the comments that have at least one reply whose author name equals
 * StudyConstants.userName, so matching is by name, not by id. It also injects the presenter
 * through its Dagger component.
 */
package com.ixlavia.study.mvp.ui.fragment;

import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.di.component.DaggerStudyDiscussionMyReplyComponent;
import com.ixlavia.study.mvp.model.bean.StudyCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyCommentSubBean;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的回复: 本人回复过的主贴 (回复中有本人的名字)
 */
public class StudyDiscussionMyReplyFragment extends StudyDiscussionMineFragment {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStudyDiscussionMyReplyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected boolean accept(StudyCommentBean bean) {
        // With no current user name, or a comment without a reply list, the comment is rejected.
        if (StudyConstants.userName == null || bean.getREPLY_LIST() == null) {
            return false;
        }
        // The loop stops at the first reply by the user, and replies with a null map are skipped.
        // For example, with replies by A, the user and B, it returns true at the second reply.
        for (StudyCommentSubBean reply : bean.getREPLY_LIST()) {
            if (reply.getMap() != null && StudyConstants.userName.equals(reply.getMap().getUSER_NAME())) {
                return true;
            }
        }
        return false;
    }
}
