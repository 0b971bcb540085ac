/*
 * Declares an activity-scoped component that injects FindTeacherActivity, using AppComponent and
 * FindTeacherModule, with no builder-bound view.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.FindTeacherModule;
import com.ixlavia.ouc.mvp.ui.activity.FindTeacherActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FindTeacherModule.class)
public interface FindTeacherComponent {
    void inject(FindTeacherActivity activity);
}
