/*
 * Dagger component for StudyVideoActivity, combining AppComponent's shared objects with the video
 * model bound in StudyVideoModule, one graph per activity.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyVideoModule;
import com.ixlavia.study.mvp.contract.StudyVideoContract;
import com.ixlavia.study.mvp.ui.activity.StudyVideoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyVideoModule.class)
public interface StudyVideoComponent {
    void inject(StudyVideoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StudyVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if view or appComponent was skipped on the builder.
         */
        StudyVideoComponent build();
    }
}
