/*
 * Binds StudyEboardContract.Model to StudyEboardModel, which Dagger must be able to create itself.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyEboardContract;
import com.ixlavia.study.mvp.model.StudyEboardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyEboardModule {

    @Binds
    abstract StudyEboardContract.Model bindStudyEboardModel(StudyEboardModel model);
}
