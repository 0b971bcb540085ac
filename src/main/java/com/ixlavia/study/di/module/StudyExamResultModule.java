/*
 * Makes StudyExamResultModel the answer to every StudyExamResultContract.Model request in graphs
 * that include this module.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyExamResultContract;
import com.ixlavia.study.mvp.model.StudyExamResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyExamResultModule {

    @Binds
    abstract StudyExamResultContract.Model bindStudyExamResultModel(StudyExamResultModel model);
}
