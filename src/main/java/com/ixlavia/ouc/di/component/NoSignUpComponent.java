/*
 * Dagger component for NoSignUpFragment in fragment scope, taking shared bindings from
 * AppComponent and page bindings from NoSignUpModule; its builder puts the fragment's view into
 * the graph before build().
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.NoSignUpModule;
import com.ixlavia.ouc.mvp.contract.NoSignUpContract;
import com.ixlavia.ouc.mvp.ui.fragment.NoSignUpFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NoSignUpModule.class)
public interface NoSignUpComponent {
    void inject(NoSignUpFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given object as NoSignUpContract.View, so anything in this graph that asks for
         * that type gets this instance.
         */
        @BindsInstance
        Builder view(NoSignUpContract.View view);

        /**
         * Dagger's generated builder rejects build() if this or view() was not called.
         */
        Builder appComponent(AppComponent appComponent);

        NoSignUpComponent build();
    }
}
