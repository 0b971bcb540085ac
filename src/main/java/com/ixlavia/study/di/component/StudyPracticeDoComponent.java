/*
 * Declares an activity-scoped graph that injects StudyPracticeDoActivity, taking shared services
 * from AppComponent and bindings from StudyPracticeDoModule.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyPracticeDoModule;
import com.ixlavia.study.mvp.contract.StudyPracticeDoContract;
import com.ixlavia.study.mvp.ui.activity.StudyPracticeDoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyPracticeDoModule.class)
public interface StudyPracticeDoComponent {
    void inject(StudyPracticeDoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as itself; both the view and appComponent must be supplied before
         * build().
         */
        @BindsInstance
        Builder view(StudyPracticeDoContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyPracticeDoComponent build();
    }
}
