/*
 * Activity-scoped Dagger component that injects CheckStateFailureActivity from AppComponent
 * dependencies and CheckStateFailureModule.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CheckStateFailureModule;
import com.ixlavia.ouc.mvp.contract.CheckStateFailureContract;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateFailureActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CheckStateFailureModule.class)
public interface CheckStateFailureComponent {
    void inject(CheckStateFailureActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given instance the CheckStateFailureContract.View for this graph. build throws
         * unless both view and appComponent were supplied.
         */
        @BindsInstance
        Builder view(CheckStateFailureContract.View view);

        Builder appComponent(AppComponent appComponent);

        CheckStateFailureComponent build();
    }
}
