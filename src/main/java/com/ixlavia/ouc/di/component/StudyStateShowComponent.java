/*
 * Dagger component, scoped to one fragment, that injects StudyStateShowFragment using
 * StudyStateShowModule plus the bindings AppComponent exposes.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.StudyStateShowModule;
import com.ixlavia.ouc.mvp.ui.fragment.StudyStateShowFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StudyStateShowModule.class)
public interface StudyStateShowComponent {
    void inject(StudyStateShowFragment fragment);
}
