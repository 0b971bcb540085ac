/*
 * Used by StudyVideoComponent to bind StudyVideoContract.Model to StudyVideoModel.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudyVideoContract;
import com.ixlavia.study.mvp.model.StudyVideoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudyVideoModule {

    @Binds
    abstract StudyVideoContract.Model bindStudyVideoModel(StudyVideoModel model);
}
