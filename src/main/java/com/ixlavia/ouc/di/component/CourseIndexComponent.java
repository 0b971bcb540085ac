/*
 * Activity-scoped Dagger component that injects CourseIndexActivity from CourseIndexModule and the
 * AppComponent, using Dagger's default builder.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CourseIndexModule;
import com.ixlavia.ouc.mvp.ui.activity.CourseIndexActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseIndexModule.class)
public interface CourseIndexComponent {
    void inject(CourseIndexActivity activity);
}
