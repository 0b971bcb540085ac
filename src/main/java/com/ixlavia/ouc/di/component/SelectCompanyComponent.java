/*
 * Dagger component, scoped to one activity, that injects SelectCompanyActivity from
 * SelectCompanyModule and AppComponent bindings.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.SelectCompanyModule;
import com.ixlavia.ouc.mvp.contract.SelectCompanyContract;
import com.ixlavia.ouc.mvp.ui.activity.SelectCompanyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectCompanyModule.class)
public interface SelectCompanyComponent {
    void inject(SelectCompanyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies SelectCompanyContract.View as a bound instance, so requests for that type in
         * this graph get this object; build() throws if this or appComponent is missing.
         */
        @BindsInstance
        Builder view(SelectCompanyContract.View view);

        Builder appComponent(AppComponent appComponent);

        SelectCompanyComponent build();
    }
}
