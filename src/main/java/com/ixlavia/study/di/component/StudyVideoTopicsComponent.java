/*
 * Dagger component that injects StudyVideoTopicsActivity, taking shared objects from AppComponent
 * and the video-topics model from StudyVideoTopicsModule, scoped to one activity.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyVideoTopicsModule;
import com.ixlavia.study.mvp.contract.StudyVideoTopicsContract;
import com.ixlavia.study.mvp.ui.activity.StudyVideoTopicsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyVideoTopicsModule.class)
public interface StudyVideoTopicsComponent {
    void inject(StudyVideoTopicsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StudyVideoTopicsContract.View view);

        /**
         * A required dependency: build() throws IllegalStateException when this setter was not
         * called beforehand.
         */
        Builder appComponent(AppComponent appComponent);

        StudyVideoTopicsComponent build();
    }
}
