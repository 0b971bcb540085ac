/*
 * Tells Dagger to provide StudyPracticeDoModel for StudyPracticeDoContract.Model; the module only
 * declares this mapping and creates nothing.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyPracticeDoContract;
import com.ixlavia.study.mvp.model.StudyPracticeDoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyPracticeDoModule {

    @Binds
    abstract StudyPracticeDoContract.Model bindStudyPracticeDoModel(StudyPracticeDoModel model);
}
