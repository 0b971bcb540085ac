/*
 * Declares an activity-scoped graph that injects StudyExamResultActivity, drawing shared services
 * from AppComponent and bindings from StudyExamResultModule.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyExamResultModule;
import com.ixlavia.study.mvp.contract.StudyExamResultContract;
import com.ixlavia.study.mvp.ui.activity.StudyExamResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyExamResultModule.class)
public interface StudyExamResultComponent {
    void inject(StudyExamResultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view directly; build() succeeds only after both the view and appComponent are
         * set.
         */
        @BindsInstance
        Builder view(StudyExamResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyExamResultComponent build();
    }
}
