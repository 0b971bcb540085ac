/*
 * Binds StudyCaseAnalysisContract.Model to StudyCaseAnalysisModel, so Dagger must be able to
 * construct that model class itself.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyCaseAnalysisContract;
import com.ixlavia.study.mvp.model.StudyCaseAnalysisModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyCaseAnalysisModule {

    @Binds
    abstract StudyCaseAnalysisContract.Model bindStudyCaseAnalysisModel(StudyCaseAnalysisModel model);
}
