/*
 * Fragment-scoped Dagger component that injects CourseIntroTeacherFragment using
 * CourseIntroTeacherModule and the AppComponent. Its builder requires the fragment's view and the
 * AppComponent, and build() fails if either one is missing.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CourseIntroTeacherModule;
import com.ixlavia.ouc.mvp.contract.CourseIntroTeacherContract;
import com.ixlavia.ouc.mvp.ui.fragment.CourseIntroTeacherFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseIntroTeacherModule.class)
public interface CourseIntroTeacherComponent {
    void inject(CourseIntroTeacherFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view object into the graph so it is injectable where this component
         * resolves the view type.
         */
        @BindsInstance
        Builder view(CourseIntroTeacherContract.View view);

        Builder appComponent(AppComponent appComponent);

        CourseIntroTeacherComponent build();
    }
}
