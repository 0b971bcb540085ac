/*
 * Fragment-scoped Dagger component that injects CourseIntroductionFragment using
 * CourseIntroductionModule and the AppComponent, with Dagger's default builder.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CourseIntroductionModule;
import com.ixlavia.ouc.mvp.ui.fragment.CourseIntroductionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseIntroductionModule.class)
public interface CourseIntroductionComponent {
    void inject(CourseIntroductionFragment fragment);
}
