/*
 * Declares an activity-scoped graph that injects StudyPracticeResultActivity, using AppComponent
 * for shared services and StudyPracticeResultModule for screen bindings.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyPracticeResultModule;
import com.ixlavia.study.mvp.contract.StudyPracticeResultContract;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyPracticeResultModule.class)
public interface StudyPracticeResultComponent {
    void inject(StudyPracticeResultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes injectable as itself; build() requires both this view and appComponent
         * to be supplied first.
         */
        @BindsInstance
        Builder view(StudyPracticeResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyPracticeResultComponent build();
    }
}
