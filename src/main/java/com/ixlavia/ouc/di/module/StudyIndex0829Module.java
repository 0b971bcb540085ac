/*
 * Dagger module that gives the graph the view passed to its constructor, and StudyIndex0829Model
 * as StudyIndex0829Contract.Model, each held once per fragment scope rather than per activity.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.StudyIndex0829Contract;
import com.ixlavia.ouc.mvp.model.StudyIndex0829Model;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StudyIndex0829Module {
    private StudyIndex0829Contract.View view;

    public StudyIndex0829Module(StudyIndex0829Contract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    StudyIndex0829Contract.View provideStudyIndex0829View() {
        return this.view;
    }

    @FragmentScope
    @Provides
    StudyIndex0829Contract.Model provideStudyIndex0829Model(StudyIndex0829Model model) {
        return model;
    }
}
