/*
 * Dagger component, scoped to one fragment, that injects WebMeFragment from WebMeModule and
 * AppComponent bindings.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.WebMeModule;
import com.ixlavia.ouc.mvp.contract.WebMeContract;
import com.ixlavia.ouc.mvp.ui.fragment.WebMeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WebMeModule.class)
public interface WebMeComponent {
    void inject(WebMeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies WebMeContract.View as a bound instance, so requests for that type in this graph
         * get this object; build() throws if this or appComponent is missing.
         */
        @BindsInstance
        Builder view(WebMeContract.View view);

        Builder appComponent(AppComponent appComponent);

        WebMeComponent build();
    }
}
