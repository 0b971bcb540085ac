/*
 * Activity-scoped Dagger component that injects CourseCalendarActivity using CourseCalendarModule
 * and the AppComponent. The nested builder takes the screen's view and the AppComponent, and both
 * must be set before build().
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CourseCalendarModule;
import com.ixlavia.ouc.mvp.contract.CourseCalendarContract;
import com.ixlavia.ouc.mvp.ui.activity.CourseCalendarActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseCalendarModule.class)
public interface CourseCalendarComponent {
    void inject(CourseCalendarActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view becomes injectable anywhere in this component's graph; a null view is
         * rejected.
         */
        @BindsInstance
        Builder view(CourseCalendarContract.View view);

        Builder appComponent(AppComponent appComponent);

        CourseCalendarComponent build();
    }
}
