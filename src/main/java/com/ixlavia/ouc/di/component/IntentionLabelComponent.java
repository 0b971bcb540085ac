/*
 * Declares an activity-scoped component for IntentionLabelActivity. It depends on AppComponent,
 * installs IntentionLabelModule, and takes the screen's view through its builder.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.IntentionLabelModule;
import com.ixlavia.ouc.mvp.contract.IntentionLabelContract;
import com.ixlavia.ouc.mvp.ui.activity.IntentionLabelActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IntentionLabelModule.class)
public interface IntentionLabelComponent {
    void inject(IntentionLabelActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound as IntentionLabelContract.View, and build fails if it or
         * AppComponent was never supplied.
         */
        @BindsInstance
        Builder view(IntentionLabelContract.View view);

        Builder appComponent(AppComponent appComponent);

        IntentionLabelComponent build();
    }
}
