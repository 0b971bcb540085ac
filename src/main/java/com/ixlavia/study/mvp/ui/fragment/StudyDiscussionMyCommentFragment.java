/*
 * Narrows the shared list to comments whose author id equals StudyConstants.userId, and injects
 * the presenter through its Dagger component.
 */
package com.ixlavia.study.mvp.ui.fragment;

import com.ixlavia.study.app.StudyConstants;
import com.ixlavia.study.di.component.DaggerStudyDiscussionMyCommentComponent;
import com.ixlavia.study.mvp.model.bean.StudyCommentBean;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的评论: 本人发的主贴
 */
public class StudyDiscussionMyCommentFragment extends StudyDiscussionMineFragment {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStudyDiscussionMyCommentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected boolean accept(StudyCommentBean bean) {
        // A null current user id rejects every comment. Otherwise the ids must be exactly equal,
        // and a comment whose author id is null simply fails the test.
        return StudyConstants.userId != null && StudyConstants.userId.equals(bean.getUSER_ID());
    }
}
