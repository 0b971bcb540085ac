/*
 * Maps StudyExamDoContract.Model to StudyExamDoModel, which Dagger has to be able to construct.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyExamDoContract;
import com.ixlavia.study.mvp.model.StudyExamDoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyExamDoModule {

    @Binds
    abstract StudyExamDoContract.Model bindStudyExamDoModel(StudyExamDoModel model);
}
