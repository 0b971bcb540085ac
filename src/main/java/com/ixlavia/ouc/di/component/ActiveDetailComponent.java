/*
 * Activity-scoped Dagger component that injects ActiveDetailActivity from AppComponent
 * dependencies and ActiveDetailModule bindings.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.ActiveDetailModule;
import com.ixlavia.ouc.mvp.contract.ActiveDetailContract;
import com.ixlavia.ouc.mvp.ui.activity.ActiveDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActiveDetailModule.class)
public interface ActiveDetailComponent {
    void inject(ActiveDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the activity's view instance directly as ActiveDetailContract.View. Both this and
         * appComponent must be called before build.
         */
        @BindsInstance
        Builder view(ActiveDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ActiveDetailComponent build();
    }
}
