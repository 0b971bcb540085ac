/*
 * Used by StudyReleaseCaseAnalysisComponent, mapping StudyReleaseCaseAnalysisContract.Model to
 * StudyReleaseCaseAnalysisModel, with Dagger creating that model.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyReleaseCaseAnalysisContract;
import com.ixlavia.study.mvp.model.StudyReleaseCaseAnalysisModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyReleaseCaseAnalysisModule {

    @Binds
    abstract StudyReleaseCaseAnalysisContract.Model bindStudyReleaseCaseAnalysisModel(StudyReleaseCaseAnalysisModel model);
}
