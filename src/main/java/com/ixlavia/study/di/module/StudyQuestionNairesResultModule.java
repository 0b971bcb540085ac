/*
 * Used by StudyQuestionNairesResultComponent; binds StudyQuestionNairesResultContract.Model to
 * StudyQuestionNairesResultModel, which Dagger must be able to construct itself.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyQuestionNairesResultContract;
import com.ixlavia.study.mvp.model.StudyQuestionNairesResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyQuestionNairesResultModule {

    @Binds
    abstract StudyQuestionNairesResultContract.Model bindStudyQuestionNairesResultModel(StudyQuestionNairesResultModel model);
}
