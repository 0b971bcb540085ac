/*
 * Dagger component for StudyQuestionNairesActivity: it merges AppComponent's objects with
 * StudyQuestionNairesModule's model binding, one graph per activity instance under ActivityScope.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyQuestionNairesModule;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesContract;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyQuestionNairesModule.class)
public interface StudyQuestionNairesComponent {
    void inject(StudyQuestionNairesActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StudyQuestionNairesContract.View view);

        /**
         * AppComponent is a required dependency, so build() throws IllegalStateException when this
         * setter was never called.
         */
        Builder appComponent(AppComponent appComponent);

        StudyQuestionNairesComponent build();
    }
}
