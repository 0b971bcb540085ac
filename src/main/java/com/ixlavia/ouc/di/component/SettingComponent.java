/*
 * Dagger component, scoped to one activity, that injects SettingActivity using SettingModule and
 * the bindings exposed by AppComponent.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.SettingModule;
import com.ixlavia.ouc.mvp.ui.activity.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingActivity activity);
}
