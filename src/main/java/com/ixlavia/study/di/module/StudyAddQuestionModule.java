/*
 * Makes Dagger supply StudyAddQuestionModel whenever StudyAddQuestionContract.Model is requested;
 * the module holds no instances of its own.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyAddQuestionContract;
import com.ixlavia.study.mvp.model.StudyAddQuestionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyAddQuestionModule {

    @Binds
    abstract StudyAddQuestionContract.Model bindStudyAddQuestionModel(StudyAddQuestionModel model);
}
