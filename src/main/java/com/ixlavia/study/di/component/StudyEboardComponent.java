/*
 * Declares an activity-scoped graph that injects StudyEboardActivity, using AppComponent for
 * shared services and StudyEboardModule for screen bindings.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyEboardModule;
import com.ixlavia.study.mvp.contract.StudyEboardContract;
import com.ixlavia.study.mvp.ui.activity.StudyEboardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyEboardModule.class)
public interface StudyEboardComponent {
    void inject(StudyEboardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as itself; both it and appComponent must be set before build().
         */
        @BindsInstance
        Builder view(StudyEboardContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyEboardComponent build();
    }
}
