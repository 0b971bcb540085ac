/*
 * Fragment-scoped Dagger component that joins AppComponent services with LearnTextbookModule
 * bindings; its implementation's inject() sets the fragment's presenter.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.learnservice.di.module.LearnTextbookModule;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnTextbookFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LearnTextbookModule.class)
public interface LearnTextbookComponent {
    void inject(LearnTextbookFragment fragment);
}
