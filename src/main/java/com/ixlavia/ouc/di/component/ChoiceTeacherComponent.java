/*
 * Activity-scoped Dagger component that injects ChoiceTeacherActivity from ChoiceTeacherModule
 * plus the shared AppComponent. Its builder must be given both the screen's view and the
 * AppComponent before build() can return it.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.ChoiceTeacherModule;
import com.ixlavia.ouc.mvp.contract.ChoiceTeacherContract;
import com.ixlavia.ouc.mvp.ui.activity.ChoiceTeacherActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChoiceTeacherModule.class)
public interface ChoiceTeacherComponent {
    void inject(ChoiceTeacherActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChoiceTeacherContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChoiceTeacherComponent build();
    }
}
