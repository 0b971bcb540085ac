/*
 * Dagger component that injects StudyMainActivity with the StudySection view and the model from
 * StudySectionModule, plus AppComponent's shared objects, under ActivityScope.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudySectionModule;
import com.ixlavia.study.mvp.contract.StudySectionContract;
import com.ixlavia.study.mvp.ui.activity.StudyMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudySectionModule.class)
public interface StudySectionComponent {
    void inject(StudyMainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StudySectionContract.View view);

        /**
         * Without this call the generated build() throws IllegalStateException, since AppComponent
         * is a declared dependency.
         */
        Builder appComponent(AppComponent appComponent);

        StudySectionComponent build();
    }
}
