/*
 * Declares an activity-scoped component for MainActivity, built from AppComponent, MainModule and
 * a builder-supplied view.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.MainModule;
import com.ixlavia.ouc.mvp.contract.MainContract;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is injectable as MainContract.View inside this component, and it must be
         * set before build.
         */
        @BindsInstance
        Builder view(MainContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
