/*
 * Binds StudyCourseContract.Model to StudyCourseModel, which Dagger has to be able to create on
 * its own.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyCourseContract;
import com.ixlavia.study.mvp.model.StudyCourseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyCourseModule {

    @Binds
    abstract StudyCourseContract.Model bindStudyCourseModel(StudyCourseModel model);
}
