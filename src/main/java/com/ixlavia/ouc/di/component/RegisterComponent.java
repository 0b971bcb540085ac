/*
 * Dagger component, scoped to one activity, that injects RegisterActivity using RegisterModule and
 * the bindings exposed by AppComponent.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.RegisterModule;
import com.ixlavia.ouc.mvp.ui.activity.RegisterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
