/*
 * Used by StudyQuestionDetailComponent: every request there for StudyQuestionDetailContract.Model
 * is answered with StudyQuestionDetailModel.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyQuestionDetailContract;
import com.ixlavia.study.mvp.model.StudyQuestionDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyQuestionDetailModule {

    @Binds
    abstract StudyQuestionDetailContract.Model bindStudyQuestionDetailModel(StudyQuestionDetailModel model);
}
