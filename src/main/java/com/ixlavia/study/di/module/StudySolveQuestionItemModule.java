/*
 * Used by the fragment-scoped StudySolveQuestionItemComponent; requests for
 * StudySolveQuestionItemContract.Model get StudySolveQuestionItemModel.
 */
package com.ixlavia.study.di.module;

import com.ixlavia.study.mvp.contract.StudySolveQuestionItemContract;
import com.ixlavia.study.mvp.model.StudySolveQuestionItemModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StudySolveQuestionItemModule {

    @Binds
    abstract StudySolveQuestionItemContract.Model bindStudySolveQuestionItemModel(StudySolveQuestionItemModel model);
}
