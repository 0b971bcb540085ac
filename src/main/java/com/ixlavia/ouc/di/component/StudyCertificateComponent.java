/*
 * Dagger component, scoped to one activity, that injects StudyCertificateActivity from
 * StudyCertificateModule and AppComponent bindings.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.StudyCertificateModule;
import com.ixlavia.ouc.mvp.contract.StudyCertificateContract;
import com.ixlavia.ouc.mvp.ui.activity.StudyCertificateActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyCertificateModule.class)
public interface StudyCertificateComponent {
    void inject(StudyCertificateActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies StudyCertificateContract.View as a bound instance, so requests for that type in
         * this graph get this object; build() throws if this or appComponent is missing.
         */
        @BindsInstance
        Builder view(StudyCertificateContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyCertificateComponent build();
    }
}
