/*
 * Declares a fragment-scoped graph that injects StudyCourseFragment, with shared services from
 * AppComponent and bindings from StudyCourseModule.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyCourseModule;
import com.ixlavia.study.mvp.contract.StudyCourseContract;
import com.ixlavia.study.mvp.ui.fragment.StudyCourseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StudyCourseModule.class)
public interface StudyCourseComponent {
    void inject(StudyCourseFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as itself; set both it and appComponent before calling build().
         */
        @BindsInstance
        Builder view(StudyCourseContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyCourseComponent build();
    }
}
