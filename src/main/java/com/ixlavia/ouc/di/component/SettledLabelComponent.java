/*
 * Dagger component, scoped to one activity, that injects SettledLabelActivity from
 * SettledLabelModule and AppComponent bindings.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.SettledLabelModule;
import com.ixlavia.ouc.mvp.contract.SettledLabelContract;
import com.ixlavia.ouc.mvp.ui.activity.SettledLabelActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettledLabelModule.class)
public interface SettledLabelComponent {
    void inject(SettledLabelActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies SettledLabelContract.View as a bound instance, so requests for that type in
         * this graph get this object; build() throws if this or appComponent is missing.
         */
        @BindsInstance
        Builder view(SettledLabelContract.View view);

        Builder appComponent(AppComponent appComponent);

        SettledLabelComponent build();
    }
}
