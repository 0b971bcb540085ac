/*
 * Declares an activity-scoped graph that injects StudyCaseAnalysisActivity, with shared services
 * from AppComponent and screen bindings from StudyCaseAnalysisModule.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyCaseAnalysisModule;
import com.ixlavia.study.mvp.contract.StudyCaseAnalysisContract;
import com.ixlavia.study.mvp.ui.activity.StudyCaseAnalysisActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyCaseAnalysisModule.class)
public interface StudyCaseAnalysisComponent {
    void inject(StudyCaseAnalysisActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is injectable as is; build() needs both the view and appComponent set
         * first.
         */
        @BindsInstance
        Builder view(StudyCaseAnalysisContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyCaseAnalysisComponent build();
    }
}
