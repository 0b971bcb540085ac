/*
 * Binds StudyExamContract.Model to StudyExamModel; the module itself is never instantiated.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyExamContract;
import com.ixlavia.study.mvp.model.StudyExamModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyExamModule {

    @Binds
    abstract StudyExamContract.Model bindStudyExamModel(StudyExamModel model);
}
