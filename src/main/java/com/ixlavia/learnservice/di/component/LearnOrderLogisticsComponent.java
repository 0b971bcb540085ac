/*
 * Activity-scoped Dagger component that combines AppComponent services with
 * LearnOrderLogisticsModule bindings and fills a LearnOrderLogisticsActivity's injected members
 * through inject().
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.learnservice.di.module.LearnOrderLogisticsModule;
import com.ixlavia.learnservice.mvp.ui.activity.LearnOrderLogisticsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LearnOrderLogisticsModule.class)
public interface LearnOrderLogisticsComponent {
    void inject(LearnOrderLogisticsActivity activity);
}
