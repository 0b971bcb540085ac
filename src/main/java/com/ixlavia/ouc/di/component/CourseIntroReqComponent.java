/*
 * Fragment-scoped Dagger component that injects CourseIntroReqFragment from CourseIntroReqModule
 * and the AppComponent, using Dagger's default builder.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CourseIntroReqModule;
import com.ixlavia.ouc.mvp.ui.fragment.CourseIntroReqFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseIntroReqModule.class)
public interface CourseIntroReqComponent {
    void inject(CourseIntroReqFragment fragment);
}
