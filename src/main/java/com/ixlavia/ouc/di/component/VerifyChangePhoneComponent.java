/*
 * Dagger component, scoped to one activity, that injects VerifyChangePhoneActivity from
 * VerifyChangePhoneModule and AppComponent bindings.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.VerifyChangePhoneModule;
import com.ixlavia.ouc.mvp.contract.VerifyChangePhoneContract;
import com.ixlavia.ouc.mvp.ui.activity.VerifyChangePhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VerifyChangePhoneModule.class)
public interface VerifyChangePhoneComponent {
    void inject(VerifyChangePhoneActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies VerifyChangePhoneContract.View as a bound instance, so every request for that
         * type in this graph gets this object; build() throws if this or appComponent is missing.
         */
        @BindsInstance
        Builder view(VerifyChangePhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        VerifyChangePhoneComponent build();
    }
}
