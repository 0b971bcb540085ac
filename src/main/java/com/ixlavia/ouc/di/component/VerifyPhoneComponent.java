/*
 * Dagger component, scoped to one activity, that injects VerifyPhoneActivity using
 * VerifyPhoneModule plus the bindings AppComponent exposes.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.VerifyPhoneModule;
import com.ixlavia.ouc.mvp.ui.activity.VerifyPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VerifyPhoneModule.class)
public interface VerifyPhoneComponent {
    void inject(VerifyPhoneActivity activity);
}
