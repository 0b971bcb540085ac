/*
 * Dagger component, scoped to one activity, that injects PerfectInfoActivity using
 * PerfectInfoModule plus whatever the AppComponent dependency exposes.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.PerfectInfoModule;
import com.ixlavia.ouc.mvp.ui.activity.PerfectInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PerfectInfoModule.class)
public interface PerfectInfoComponent {
    void inject(PerfectInfoActivity activity);
}
