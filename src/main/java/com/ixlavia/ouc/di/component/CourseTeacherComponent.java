/*
 * Activity-scoped Dagger component that injects CourseTeacherActivity from CourseTeacherModule and
 * the AppComponent. The builder must be given the screen's view and the AppComponent before
 * build().
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CourseTeacherModule;
import com.ixlavia.ouc.mvp.contract.CourseTeacherContract;
import com.ixlavia.ouc.mvp.ui.activity.CourseTeacherActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseTeacherModule.class)
public interface CourseTeacherComponent {
    void inject(CourseTeacherActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the supplied view an injectable instance in this component's graph.
         */
        @BindsInstance
        Builder view(CourseTeacherContract.View view);

        Builder appComponent(AppComponent appComponent);

        CourseTeacherComponent build();
    }
}
