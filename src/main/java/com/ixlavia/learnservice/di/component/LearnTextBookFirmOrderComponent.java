/*
 * Activity-scoped Dagger component that joins AppComponent services with
 * LearnTextBookFirmOrderModule bindings and fills a LearnTextBookFirmOrderActivity's injected
 * members through inject().
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.learnservice.di.module.LearnTextBookFirmOrderModule;
import com.ixlavia.learnservice.mvp.ui.activity.LearnTextBookFirmOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LearnTextBookFirmOrderModule.class)
public interface LearnTextBookFirmOrderComponent {
    void inject(LearnTextBookFirmOrderActivity activity);
}
