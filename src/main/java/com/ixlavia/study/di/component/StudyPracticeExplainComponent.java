/*
 * Declares an activity-scoped graph that injects StudyPracticeExplainActivity, drawing shared
 * services from AppComponent and screen bindings from StudyPracticeExplainModule.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyPracticeExplainModule;
import com.ixlavia.study.mvp.contract.StudyPracticeExplainContract;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeExplainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyPracticeExplainModule.class)
public interface StudyPracticeExplainComponent {
    void inject(StudyPracticeExplainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is injected directly; build() succeeds only once it and appComponent are
         * both set.
         */
        @BindsInstance
        Builder view(StudyPracticeExplainContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyPracticeExplainComponent build();
    }
}
