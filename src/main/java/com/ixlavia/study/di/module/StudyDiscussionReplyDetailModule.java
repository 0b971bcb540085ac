/*
 * Maps StudyDiscussionReplyDetailContract.Model to StudyDiscussionReplyDetailModel, so the
 * contract's model interface resolves to that class in any graph that includes this module.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyDiscussionReplyDetailContract;
import com.ixlavia.study.mvp.model.StudyDiscussionReplyDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyDiscussionReplyDetailModule {

    @Binds
    abstract StudyDiscussionReplyDetailContract.Model bindStudyDiscussionReplyDetailModel(StudyDiscussionReplyDetailModel model);
}
