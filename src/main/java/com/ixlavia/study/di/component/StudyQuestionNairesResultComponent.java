/*
 * Dagger graph that fills StudyQuestionNairesResultActivity's injected fields, using AppComponent
 * for shared objects and StudyQuestionNairesResultModule for the result model; ActivityScope
 * bindings live as long as this component.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyQuestionNairesResultModule;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesResultContract;
import com.ixlavia.study.mvp.ui.activity.StudyQuestionNairesResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyQuestionNairesResultModule.class)
public interface StudyQuestionNairesResultComponent {
    void inject(StudyQuestionNairesResultActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StudyQuestionNairesResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call only after both view and appComponent are set; the generated build() checks each
         * and throws if one is missing.
         */
        StudyQuestionNairesResultComponent build();
    }
}
