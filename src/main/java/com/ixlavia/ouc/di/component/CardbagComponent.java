/*
 * Activity-scoped component that injects CardbagActivity using AppComponent and CardbagModule.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CardbagModule;
import com.ixlavia.ouc.mvp.contract.CardbagContract;
import com.ixlavia.ouc.mvp.ui.activity.CardbagActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CardbagModule.class)
public interface CardbagComponent {
    void inject(CardbagActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies CardbagContract.View as a bound instance. build requires both this and
         * appComponent to have been set.
         */
        @BindsInstance
        Builder view(CardbagContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardbagComponent build();
    }
}
