/*
 * Fragment-scoped Dagger component that injects CourseFragment from CourseModule and the
 * AppComponent. Its builder requires the fragment's view and the AppComponent before build().
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CourseModule;
import com.ixlavia.ouc.mvp.contract.CourseContract;
import com.ixlavia.ouc.mvp.ui.fragment.CourseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseModule.class)
public interface CourseComponent {
    void inject(CourseFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view directly into this component's graph as an injectable instance.
         */
        @BindsInstance
        Builder view(CourseContract.View view);

        Builder appComponent(AppComponent appComponent);

        CourseComponent build();
    }
}
