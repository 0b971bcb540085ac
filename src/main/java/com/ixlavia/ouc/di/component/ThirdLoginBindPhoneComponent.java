/*
 * Dagger component, scoped to one activity, that injects ThirdLoginBindPhoneActivity using
 * ThirdLoginBindPhoneModule plus the bindings AppComponent exposes.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.ThirdLoginBindPhoneModule;
import com.ixlavia.ouc.mvp.ui.activity.ThirdLoginBindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ThirdLoginBindPhoneModule.class)
public interface ThirdLoginBindPhoneComponent {
    void inject(ThirdLoginBindPhoneActivity activity);
}
