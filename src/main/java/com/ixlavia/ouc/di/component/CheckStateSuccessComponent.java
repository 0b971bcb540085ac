/*
 * Activity-scoped Dagger component that injects CheckStateSuccessActivity from AppComponent
 * dependencies and CheckStateSuccessModule.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CheckStateSuccessModule;
import com.ixlavia.ouc.mvp.contract.CheckStateSuccessContract;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateSuccessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CheckStateSuccessModule.class)
public interface CheckStateSuccessComponent {
    void inject(CheckStateSuccessActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given instance the CheckStateSuccessContract.View for this graph. build throws
         * unless both view and appComponent were supplied.
         */
        @BindsInstance
        Builder view(CheckStateSuccessContract.View view);

        Builder appComponent(AppComponent appComponent);

        CheckStateSuccessComponent build();
    }
}
