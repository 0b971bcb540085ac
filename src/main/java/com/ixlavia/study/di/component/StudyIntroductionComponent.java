/*
 * Declares a fragment-scoped graph that injects StudyIntroductionFragment, using AppComponent for
 * shared services and StudyIntroductionModule for screen bindings.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyIntroductionModule;
import com.ixlavia.study.mvp.contract.StudyIntroductionContract;
import com.ixlavia.study.mvp.ui.fragment.StudyIntroductionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StudyIntroductionModule.class)
public interface StudyIntroductionComponent {
    void inject(StudyIntroductionFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment's view is bound as itself; set both it and appComponent before calling
         * build().
         */
        @BindsInstance
        Builder view(StudyIntroductionContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyIntroductionComponent build();
    }
}
