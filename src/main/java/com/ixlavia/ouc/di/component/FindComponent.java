/*
 * Declares a fragment-scoped component for FindFragment, with AppComponent as its dependency and
 * FindModule for its own bindings.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.FindModule;
import com.ixlavia.ouc.mvp.contract.FindContract;
import com.ixlavia.ouc.mvp.ui.fragment.FindFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FindModule.class)
public interface FindComponent {
    void inject(FindFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound as FindContract.View, and build requires both it and
         * AppComponent.
         */
        @BindsInstance
        Builder view(FindContract.View view);

        Builder appComponent(AppComponent appComponent);

        FindComponent build();
    }
}
