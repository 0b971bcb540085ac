/*
 * Declares an activity-scoped graph that injects StudyPublishNoteActivity, with shared services
 * from AppComponent and bindings from StudyPublishNoteModule.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyPublishNoteModule;
import com.ixlavia.study.mvp.contract.StudyPublishNoteContract;
import com.ixlavia.study.mvp.ui.activity.StudyPublishNoteActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyPublishNoteModule.class)
public interface StudyPublishNoteComponent {
    void inject(StudyPublishNoteActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view directly so it can be injected; both it and appComponent must be set
         * before build().
         */
        @BindsInstance
        Builder view(StudyPublishNoteContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyPublishNoteComponent build();
    }
}
