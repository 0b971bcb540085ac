/*
 * Declares an activity-scoped graph that fills StudyCaseEssenceDetailActivity, drawing shared
 * services from AppComponent and screen-specific bindings from StudyCaseEssenceDetailModule.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudyCaseEssenceDetailModule;
import com.ixlavia.study.mvp.contract.StudyCaseEssenceDetailContract;
import com.ixlavia.study.mvp.ui.activity.StudyCaseEssenceDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StudyCaseEssenceDetailModule.class)
public interface StudyCaseEssenceDetailComponent {
    void inject(StudyCaseEssenceDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is injected directly; build() requires both this view and
         * appComponent to be supplied first.
         */
        @BindsInstance
        Builder view(StudyCaseEssenceDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudyCaseEssenceDetailComponent build();
    }
}
