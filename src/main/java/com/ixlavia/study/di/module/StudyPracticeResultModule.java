/*
 * Makes Dagger hand out StudyPracticeResultModel for StudyPracticeResultContract.Model in any
 * graph including this module; no instances live here.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyPracticeResultContract;
import com.ixlavia.study.mvp.model.StudyPracticeResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyPracticeResultModule {

    @Binds
    abstract StudyPracticeResultContract.Model bindStudyPracticeResultModel(StudyPracticeResultModel model);
}
