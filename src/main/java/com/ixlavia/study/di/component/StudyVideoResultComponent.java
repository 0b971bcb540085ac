/*
 * Dagger component that fills StudyVideoResultActivity's injected fields, joining AppComponent
 * with the video-result model binding from StudyVideoResultModule under ActivityScope.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyVideoResultModule;
import com.ixlavia.study.mvp.contract.StudyVideoResultContract;
import com.ixlavia.study.mvp.ui.activity.StudyVideoResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyVideoResultModule.class)
public interface StudyVideoResultComponent {
    void inject(StudyVideoResultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View given here is bound as an instance so anything in this graph can ask for it;
         * null is not accepted.
         */
        @BindsInstance
        Builder view(StudyVideoResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyVideoResultComponent build();
    }
}
