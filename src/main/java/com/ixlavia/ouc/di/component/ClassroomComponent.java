/*
 * Activity-scoped Dagger component that injects ClassroomActivity from ClassroomModule and the
 * AppComponent dependency; it declares no builder, so Dagger's default builder is used.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.ClassroomModule;
import com.ixlavia.ouc.mvp.ui.activity.ClassroomActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClassroomModule.class)
public interface ClassroomComponent {
    void inject(ClassroomActivity activity);
}
