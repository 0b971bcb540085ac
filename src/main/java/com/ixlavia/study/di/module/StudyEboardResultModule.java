/*
 * Tells Dagger to supply StudyEboardResultModel for StudyEboardResultContract.Model; the module
 * only declares this one mapping.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyEboardResultContract;
import com.ixlavia.study.mvp.model.StudyEboardResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyEboardResultModule {

    @Binds
    abstract StudyEboardResultContract.Model bindStudyEboardResultModel(StudyEboardResultModel model);
}
