/*
 * Fragment-scoped Dagger component that joins AppComponent services with
 * LearnTextbookMyOrderModule bindings; DaggerLearnTextbookMyOrderComponent implements it, and
 * inject() sets the fragment's presenter.
 */
package com.ixlavia.learnservice.di.component;

import com.ixlavia.learnservice.di.module.LearnTextbookMyOrderModule;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnTextbookMyOrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LearnTextbookMyOrderModule.class)
public interface LearnTextbookMyOrderComponent {
    void inject(LearnTextbookMyOrderFragment fragment);
}
