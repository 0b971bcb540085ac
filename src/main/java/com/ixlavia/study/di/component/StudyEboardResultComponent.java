/*
 * Declares an activity-scoped graph that injects StudyEboardResultActivity, with shared services
 * from AppComponent and bindings from StudyEboardResultModule.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyEboardResultModule;
import com.ixlavia.study.mvp.contract.StudyEboardResultContract;
import com.ixlavia.study.mvp.ui.activity.StudyEboardResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyEboardResultModule.class)
public interface StudyEboardResultComponent {
    void inject(StudyEboardResultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes injectable directly; build() requires both the view and appComponent
         * set first.
         */
        @BindsInstance
        Builder view(StudyEboardResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyEboardResultComponent build();
    }
}
