/*
 * Declares an activity-scoped graph that injects StudyPracticeActivity, with shared services from
 * AppComponent and bindings from StudyPracticeModule.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyPracticeModule;
import com.ixlavia.study.mvp.contract.StudyPracticeContract;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyPracticeModule.class)
public interface StudyPracticeComponent {
    void inject(StudyPracticeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is injectable directly; build() needs both it and appComponent.
         */
        @BindsInstance
        Builder view(StudyPracticeContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyPracticeComponent build();
    }
}
