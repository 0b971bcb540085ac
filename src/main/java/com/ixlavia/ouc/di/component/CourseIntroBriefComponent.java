/*
 * Fragment-scoped Dagger component that injects CourseIntroBriefFragment using
 * CourseIntroBriefModule and the AppComponent, with Dagger's default builder.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CourseIntroBriefModule;
import com.ixlavia.ouc.mvp.ui.fragment.CourseIntroBriefFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseIntroBriefModule.class)
public interface CourseIntroBriefComponent {
    void inject(CourseIntroBriefFragment fragment);
}
