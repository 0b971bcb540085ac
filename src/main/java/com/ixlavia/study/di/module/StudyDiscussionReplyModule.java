/*
 * Binds StudyDiscussionReplyContract.Model to StudyDiscussionReplyModel; Dagger builds the model,
 * and this abstract module adds no objects itself.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyDiscussionReplyContract;
import com.ixlavia.study.mvp.model.StudyDiscussionReplyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyDiscussionReplyModule {

    @Binds
    abstract StudyDiscussionReplyContract.Model bindStudyDiscussionReplyModel(StudyDiscussionReplyModel model);
}
