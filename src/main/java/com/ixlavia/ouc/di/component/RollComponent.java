/*
 * Dagger component, scoped to one fragment, that injects RollFragment from RollModule and
 * AppComponent bindings.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.RollModule;
import com.ixlavia.ouc.mvp.contract.RollContract;
import com.ixlavia.ouc.mvp.ui.fragment.RollFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RollModule.class)
public interface RollComponent {
    void inject(RollFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies RollContract.View as a bound instance, so no module field is needed to hold it;
         * build() throws if this or appComponent is missing.
         */
        @BindsInstance
        Builder view(RollContract.View view);

        Builder appComponent(AppComponent appComponent);

        RollComponent build();
    }
}
