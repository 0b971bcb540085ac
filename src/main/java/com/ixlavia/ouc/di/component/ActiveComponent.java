/*
 * Fragment-scoped Dagger component that injects ActiveFragment using AppComponent plus
 * ActiveModule.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.ActiveModule;
import com.ixlavia.ouc.mvp.contract.ActiveContract;
import com.ixlavia.ouc.mvp.ui.fragment.ActiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ActiveModule.class)
public interface ActiveComponent {
    void inject(ActiveFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the fragment's view as an instance, so modules can request ActiveContract.View.
         * build fails if view or appComponent is unset.
         */
        @BindsInstance
        Builder view(ActiveContract.View view);

        Builder appComponent(AppComponent appComponent);

        ActiveComponent build();
    }
}
