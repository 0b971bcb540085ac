/*
 * Activity-scoped Dagger component that injects CustomWebActivity from CustomWebModule and the
 * AppComponent. Its builder requires the screen's view and the AppComponent before build() can
 * return it.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CustomWebModule;
import com.ixlavia.ouc.mvp.contract.CustomWebContract;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomWebModule.class)
public interface CustomWebComponent {
    void inject(CustomWebActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound as an instance inside this component's graph.
         */
        @BindsInstance
        Builder view(CustomWebContract.View view);

        Builder appComponent(AppComponent appComponent);

        CustomWebComponent build();
    }
}
