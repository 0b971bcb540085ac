/*
 * Used by StudyVideoResultComponent: StudyVideoResultContract.Model is answered with
 * StudyVideoResultModel, built by Dagger.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyVideoResultContract;
import com.ixlavia.study.mvp.model.StudyVideoResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyVideoResultModule {

    @Binds
    abstract StudyVideoResultContract.Model bindStudyVideoResultModel(StudyVideoResultModel model);
}
