/*
 * Dagger component, scoped to one fragment, that injects RollSignFragment from RollSignModule and
 * AppComponent bindings.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.RollSignModule;
import com.ixlavia.ouc.mvp.contract.RollSignContract;
import com.ixlavia.ouc.mvp.ui.fragment.RollSignFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RollSignModule.class)
public interface RollSignComponent {
    void inject(RollSignFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies RollSignContract.View as a bound instance, so requests for that type in this
         * graph get this object; build() throws if this or appComponent is missing.
         */
        @BindsInstance
        Builder view(RollSignContract.View view);

        Builder appComponent(AppComponent appComponent);

        RollSignComponent build();
    }
}
