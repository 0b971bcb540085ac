/*
 * Declares an activity-scoped component injecting ForgetPasswordActivity from AppComponent and
 * ForgetPasswordModule, with no builder-bound view.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.ForgetPasswordModule;
import com.ixlavia.ouc.mvp.ui.activity.ForgetPasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ForgetPasswordModule.class)
public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);
}
