/*
 * Binds StudyIntroductionContract.Model to StudyIntroductionModel, so Dagger must know how to
 * create that model.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyIntroductionContract;
import com.ixlavia.study.mvp.model.StudyIntroductionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyIntroductionModule {

    @Binds
    abstract StudyIntroductionContract.Model bindStudyIntroductionModel(StudyIntroductionModel model);
}
