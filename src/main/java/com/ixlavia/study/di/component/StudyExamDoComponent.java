/*
 * Declares an activity-scoped graph that injects StudyExamDoActivity, with shared services from
 * AppComponent and screen bindings from StudyExamDoModule.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyExamDoModule;
import com.ixlavia.study.mvp.contract.StudyExamDoContract;
import com.ixlavia.study.mvp.ui.activity.StudyExamDoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyExamDoModule.class)
public interface StudyExamDoComponent {
    void inject(StudyExamDoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is injected as is; build() needs both it and appComponent.
         */
        @BindsInstance
        Builder view(StudyExamDoContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyExamDoComponent build();
    }
}
