/*
 * Activity-scoped Dagger component that injects CancelAccountActivity with bindings from
 * AppComponent and CancelAccountModule.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CancelAccountModule;
import com.ixlavia.ouc.mvp.contract.CancelAccountContract;
import com.ixlavia.ouc.mvp.ui.activity.CancelAccountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CancelAccountModule.class)
public interface CancelAccountComponent {
    void inject(CancelAccountActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is what CancelAccountContract.View resolves to. Leaving it or
         * appComponent unset makes build throw.
         */
        @BindsInstance
        Builder view(CancelAccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        CancelAccountComponent build();
    }
}
