/*
 * Activity-scoped Dagger component that injects CourseIntroActivity from CourseIntroModule and the
 * AppComponent. The builder must receive the screen's view and the AppComponent before build()
 * returns it.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CourseIntroModule;
import com.ixlavia.ouc.mvp.contract.CourseIntroContract;
import com.ixlavia.ouc.mvp.ui.activity.CourseIntroActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseIntroModule.class)
public interface CourseIntroComponent {
    void inject(CourseIntroActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound as an instance, so no module has to supply it.
         */
        @BindsInstance
        Builder view(CourseIntroContract.View view);

        Builder appComponent(AppComponent appComponent);

        CourseIntroComponent build();
    }
}
