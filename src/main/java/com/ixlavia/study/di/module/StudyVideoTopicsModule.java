/*
 * Used by StudyVideoTopicsComponent, binding StudyVideoTopicsContract.Model to
 * StudyVideoTopicsModel, which Dagger constructs.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyVideoTopicsContract;
import com.ixlavia.study.mvp.model.StudyVideoTopicsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyVideoTopicsModule {

    @Binds
    abstract StudyVideoTopicsContract.Model bindStudyVideoTopicsModel(StudyVideoTopicsModel model);
}
