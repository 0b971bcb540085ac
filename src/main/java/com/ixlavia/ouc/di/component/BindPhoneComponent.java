/*
 * Activity-scoped component that injects BindPhoneActivity from AppComponent and BindPhoneModule.
 * It has no custom builder that binds a view instance.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.BindPhoneModule;
import com.ixlavia.ouc.mvp.ui.activity.BindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindPhoneModule.class)
public interface BindPhoneComponent {
    void inject(BindPhoneActivity activity);
}
