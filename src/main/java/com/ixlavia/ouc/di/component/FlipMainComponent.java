/*
 * Declares a fragment-scoped component for FlipMainFragment that depends on AppComponent and
 * installs FlipMainModule.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.FlipMainModule;
import com.ixlavia.ouc.mvp.contract.FlipMainContract;
import com.ixlavia.ouc.mvp.ui.fragment.FlipMainFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FlipMainModule.class)
public interface FlipMainComponent {
    void inject(FlipMainFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view is bound as FlipMainContract.View for this component, and build fails
         * if either setter is skipped.
         */
        @BindsInstance
        Builder view(FlipMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        FlipMainComponent build();
    }
}
