/*
 * Declares a fragment-scoped component for ElectiveFragment that draws shared objects from
 * AppComponent and adds bindings from ElectiveModule.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.ElectiveModule;
import com.ixlavia.ouc.mvp.contract.ElectiveContract;
import com.ixlavia.ouc.mvp.ui.fragment.ElectiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ElectiveModule.class)
public interface ElectiveComponent {
    void inject(ElectiveFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes injectable as ElectiveContract.View inside this component, and
         * build fails if it was never set.
         */
        @BindsInstance
        Builder view(ElectiveContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElectiveComponent build();
    }
}
