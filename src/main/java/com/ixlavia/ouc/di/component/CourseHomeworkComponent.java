/*
 * Fragment-scoped Dagger component that injects CourseHomeworkFragment from CourseHomeworkModule
 * and the AppComponent, using Dagger's default builder.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CourseHomeworkModule;
import com.ixlavia.ouc.mvp.ui.fragment.CourseHomeworkFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseHomeworkModule.class)
public interface CourseHomeworkComponent {
    void inject(CourseHomeworkFragment fragment);
}
