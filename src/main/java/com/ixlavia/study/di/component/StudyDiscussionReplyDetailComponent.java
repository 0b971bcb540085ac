/*
 * Declares an activity-scoped graph that injects StudyDiscussionReplyDetailActivity, drawing
 * shared services from AppComponent and screen bindings from StudyDiscussionReplyDetailModule.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyDiscussionReplyDetailModule;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyDetailContract;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionReplyDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyDiscussionReplyDetailModule.class)
public interface StudyDiscussionReplyDetailComponent {
    void inject(StudyDiscussionReplyDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is injected directly; build() succeeds only once both this view and
         * appComponent are supplied.
         */
        @BindsInstance
        Builder view(StudyDiscussionReplyDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyDiscussionReplyDetailComponent build();
    }
}
