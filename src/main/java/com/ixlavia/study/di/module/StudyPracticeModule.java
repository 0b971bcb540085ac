/*
 * Binds StudyPracticeContract.Model to StudyPracticeModel, which Dagger has to be able to build.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyPracticeContract;
import com.ixlavia.study.mvp.model.StudyPracticeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyPracticeModule {

    @Binds
    abstract StudyPracticeContract.Model bindStudyPracticeModel(StudyPracticeModel model);
}
