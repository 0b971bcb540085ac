/*
 * Tells Dagger to answer StudyCaseStudentContract.Model with StudyCaseStudentModel; being
 * abstract, the module is never instantiated.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyCaseStudentContract;
import com.ixlavia.study.mvp.model.StudyCaseStudentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyCaseStudentModule {

    @Binds
    abstract StudyCaseStudentContract.Model bindStudyCaseStudentModel(StudyCaseStudentModel model);
}
