/*
 * Dagger module that gives the graph the view passed to its constructor, and StudyShowControlModel
 * as StudyShowControlContract.Model, each held once per fragment scope rather than per activity.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.StudyShowControlContract;
import com.ixlavia.ouc.mvp.model.StudyShowControlModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StudyShowControlModule {
    private StudyShowControlContract.View view;

    public StudyShowControlModule(StudyShowControlContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    StudyShowControlContract.View provideStudyShowControlView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    StudyShowControlContract.Model provideStudyShowControlModel(StudyShowControlModel model) {
        return model;
    }
}
