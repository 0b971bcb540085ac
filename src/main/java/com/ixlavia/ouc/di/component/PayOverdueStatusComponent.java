/*
 * Dagger component, scoped to one activity, that injects PayOverdueStatusActivity from
 * PayOverdueStatusModule and the bindings AppComponent exposes.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.PayOverdueStatusModule;
import com.ixlavia.ouc.mvp.contract.PayOverdueStatusContract;
import com.ixlavia.ouc.mvp.ui.activity.PayOverdueStatusActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayOverdueStatusModule.class)
public interface PayOverdueStatusComponent {
    void inject(PayOverdueStatusActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so anything in this graph that asks for
         * PayOverdueStatusContract.View gets this exact object; build() throws unless both it and
         * appComponent were set.
         */
        @BindsInstance
        Builder view(PayOverdueStatusContract.View view);

        Builder appComponent(AppComponent appComponent);

        PayOverdueStatusComponent build();
    }
}
