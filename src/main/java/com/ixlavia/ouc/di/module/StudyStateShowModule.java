/*
 * Dagger module that gives the graph the view passed to its constructor, and StudyStateShowModel
 * as StudyStateShowContract.Model, each held once per fragment scope rather than per activity.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.StudyStateShowContract;
import com.ixlavia.ouc.mvp.model.StudyStateShowModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StudyStateShowModule {
    private StudyStateShowContract.View view;

    public StudyStateShowModule(StudyStateShowContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    StudyStateShowContract.View provideStudyStateShowView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    StudyStateShowContract.Model provideStudyStateShowModel(StudyStateShowModel model) {
        return model;
    }
}
