/*
 * Declares an activity-scoped graph that injects StudyAddQuestionActivity, taking shared services
 * from AppComponent and screen bindings from StudyAddQuestionModule.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyAddQuestionModule;
import com.ixlavia.study.mvp.contract.StudyAddQuestionContract;
import com.ixlavia.study.mvp.ui.activity.StudyAddQuestionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyAddQuestionModule.class)
public interface StudyAddQuestionComponent {
    void inject(StudyAddQuestionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes injectable as itself; both it and appComponent must be given before
         * build() succeeds.
         */
        @BindsInstance
        Builder view(StudyAddQuestionContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyAddQuestionComponent build();
    }
}
