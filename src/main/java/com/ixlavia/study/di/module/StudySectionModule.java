/*
 * Used by StudySectionComponent: StudySectionContract.Model resolves to StudySectionModel there.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudySectionContract;
import com.ixlavia.study.mvp.model.StudySectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudySectionModule {

    @Binds
    abstract StudySectionContract.Model bindStudySectionModel(StudySectionModel model);
}
