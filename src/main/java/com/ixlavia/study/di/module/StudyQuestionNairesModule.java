/*
 * Used by StudyQuestionNairesComponent so that StudyQuestionNairesContract.Model resolves to
 * StudyQuestionNairesModel, built by Dagger.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyQuestionNairesContract;
import com.ixlavia.study.mvp.model.StudyQuestionNairesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyQuestionNairesModule {

    @Binds
    abstract StudyQuestionNairesContract.Model bindStudyQuestionNairesModel(StudyQuestionNairesModel model);
}
