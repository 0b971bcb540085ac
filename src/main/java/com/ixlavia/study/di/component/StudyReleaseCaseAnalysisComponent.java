/*
 * Dagger component that injects StudyReleaseCaseAnalysisActivity, taking shared objects from
 * AppComponent and the release-case-analysis model from StudyReleaseCaseAnalysisModule, with one
 * graph per activity instance.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyReleaseCaseAnalysisModule;
import com.ixlavia.study.mvp.contract.StudyReleaseCaseAnalysisContract;
import com.ixlavia.study.mvp.ui.activity.StudyReleaseCaseAnalysisActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyReleaseCaseAnalysisModule.class)
public interface StudyReleaseCaseAnalysisComponent {
    void inject(StudyReleaseCaseAnalysisActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the View here lets the model and other objects in this graph get the activity's
         * view without a module method; passing null fails.
         */
        @BindsInstance
        Builder view(StudyReleaseCaseAnalysisContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyReleaseCaseAnalysisComponent build();
    }
}
