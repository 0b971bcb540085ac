/*
 * Dagger component for NewActiveFragment in fragment scope, taking shared bindings from
 * AppComponent and page bindings from NewActiveModule; its builder puts the fragment's view into
 * the graph before build().
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.NewActiveModule;
import com.ixlavia.ouc.mvp.contract.NewActiveContract;
import com.ixlavia.ouc.mvp.ui.fragment.NewActiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewActiveModule.class)
public interface NewActiveComponent {
    void inject(NewActiveFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given object as NewActiveContract.View, so anything in this graph that asks
         * for that type gets this instance.
         */
        @BindsInstance
        Builder view(NewActiveContract.View view);

        /**
         * Dagger's generated builder rejects build() if this or view() was not called.
         */
        Builder appComponent(AppComponent appComponent);

        NewActiveComponent build();
    }
}
