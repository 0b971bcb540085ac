/*
 * Makes Dagger hand out StudyDiscussionModel wherever StudyDiscussionContract.Model is asked for;
 * no instance is created here.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyDiscussionContract;
import com.ixlavia.study.mvp.model.StudyDiscussionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyDiscussionModule {

    @Binds
    abstract StudyDiscussionContract.Model bindStudyDiscussionModel(StudyDiscussionModel model);
}
