/*
 * Dagger component that injects StudyQuestionDetailActivity, combining shared objects from
 * AppComponent with the question-detail model binding from StudyQuestionDetailModule under
 * ActivityScope.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyQuestionDetailModule;
import com.ixlavia.study.mvp.contract.StudyQuestionDetailContract;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyQuestionDetailModule.class)
public interface StudyQuestionDetailComponent {
    void inject(StudyQuestionDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The activity's View is bound as an instance, so objects in this graph can receive it;
         * null is refused by the generated builder.
         */
        @BindsInstance
        Builder view(StudyQuestionDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyQuestionDetailComponent build();
    }
}
