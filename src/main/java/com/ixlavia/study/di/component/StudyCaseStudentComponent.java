/*
 * Declares a fragment-scoped graph that injects StudyCaseStudentFragment, using AppComponent for
 * shared services and StudyCaseStudentModule for screen bindings.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyCaseStudentModule;
import com.ixlavia.study.mvp.contract.StudyCaseStudentContract;
import com.ixlavia.study.mvp.ui.fragment.StudyCaseStudentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StudyCaseStudentModule.class)
public interface StudyCaseStudentComponent {
    void inject(StudyCaseStudentFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the fragment's view as itself; build() succeeds only after both the view and
         * appComponent are set.
         */
        @BindsInstance
        Builder view(StudyCaseStudentContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyCaseStudentComponent build();
    }
}
