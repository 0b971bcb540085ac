/*
 * Maps StudyPracticeExplainContract.Model to StudyPracticeExplainModel; as an abstract @Binds
 * module it holds no state and is never instantiated.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyPracticeExplainContract;
import com.ixlavia.study.mvp.model.StudyPracticeExplainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyPracticeExplainModule {

    @Binds
    abstract StudyPracticeExplainContract.Model bindStudyPracticeExplainModel(StudyPracticeExplainModel model);
}
