/*
 * Dagger component for StudyReadActivity, joining AppComponent's shared objects with the reading
 * model bound in StudyReadModule, scoped to one activity.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyReadModule;
import com.ixlavia.study.mvp.contract.StudyReadContract;
import com.ixlavia.study.mvp.ui.activity.StudyReadActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyReadModule.class)
public interface StudyReadComponent {
    void inject(StudyReadActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StudyReadContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not given to the builder first.
         */
        StudyReadComponent build();
    }
}
