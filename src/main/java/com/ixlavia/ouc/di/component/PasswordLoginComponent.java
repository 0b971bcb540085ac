/*
 * Dagger component for PasswordLoginActivity in activity scope, built on AppComponent and
 * PasswordLoginModule; it declares no builder, so callers use Dagger's default one.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.PasswordLoginModule;
import com.ixlavia.ouc.mvp.ui.activity.PasswordLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PasswordLoginModule.class)
public interface PasswordLoginComponent {
    void inject(PasswordLoginActivity activity);
}
