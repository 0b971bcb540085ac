/*
 * Dagger component, scoped to one activity, that injects PhoneLoginActivity using PhoneLoginModule
 * and the bindings exposed by AppComponent.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.PhoneLoginModule;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PhoneLoginModule.class)
public interface PhoneLoginComponent {
    void inject(PhoneLoginActivity activity);
}
