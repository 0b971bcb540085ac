/*
 * Declares a fragment-scoped graph that injects StudyDiscussionMyCommentFragment, reusing
 * StudyDiscussionReplyModule and its contract rather than a module of its own.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyDiscussionReplyModule;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyContract;
import com.ixlavia.study.mvp.ui.fragment.StudyDiscussionMyCommentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StudyDiscussionReplyModule.class)
public interface StudyDiscussionMyCommentComponent {
    void inject(StudyDiscussionMyCommentFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is typed as StudyDiscussionReplyContract.View, so the fragment must implement
         * that contract; build() also needs appComponent.
         */
        @BindsInstance
        Builder view(StudyDiscussionReplyContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyDiscussionMyCommentComponent build();
    }
}
