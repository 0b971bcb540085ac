/*
 * Declares an activity-scoped graph that injects StudyExamActivity, taking shared services from
 * AppComponent and bindings from StudyExamModule.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyExamModule;
import com.ixlavia.study.mvp.contract.StudyExamContract;
import com.ixlavia.study.mvp.ui.activity.StudyExamActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyExamModule.class)
public interface StudyExamComponent {
    void inject(StudyExamActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as itself; supply both it and appComponent before build().
         */
        @BindsInstance
        Builder view(StudyExamContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyExamComponent build();
    }
}
