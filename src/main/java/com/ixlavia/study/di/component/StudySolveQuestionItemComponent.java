/*
 * Dagger component that injects StudySolveQuestionItemFragment, using FragmentScope rather than
 * ActivityScope, so scoped objects live with each fragment's component; AppComponent and
 * StudySolveQuestionItemModule supply the bindings.
 */
package com.ixlavia.study.di.component;

import com.ixlavia.study.di.module.StudySolveQuestionItemModule;
import com.ixlavia.study.mvp.contract.StudySolveQuestionItemContract;
import com.ixlavia.study.mvp.ui.fragment.StudySolveQuestionItemFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StudySolveQuestionItemModule.class)
public interface StudySolveQuestionItemComponent {
    void inject(StudySolveQuestionItemFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment passes itself as the View; it is bound as an instance, and a null argument
         * is refused by the builder.
         */
        @BindsInstance
        Builder view(StudySolveQuestionItemContract.View view);

        Builder appComponent(AppComponent appComponent);

        StudySolveQuestionItemComponent build();
    }
}
