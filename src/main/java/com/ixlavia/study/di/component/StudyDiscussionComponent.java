/*
 * Declares an activity-scoped graph that injects StudyDiscussionActivity, taking shared services
 * from AppComponent and screen bindings from StudyDiscussionModule.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyDiscussionModule;
import com.ixlavia.study.mvp.contract.StudyDiscussionContract;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyDiscussionModule.class)
public interface StudyDiscussionComponent {
    void inject(StudyDiscussionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is injectable directly; build() needs it and appComponent set first.
         */
        @BindsInstance
        Builder view(StudyDiscussionContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyDiscussionComponent build();
    }
}
