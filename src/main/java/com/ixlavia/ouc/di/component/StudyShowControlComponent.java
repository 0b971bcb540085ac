/*
 * Dagger component, scoped to one fragment, that injects StudyShowControlFragment using
 * StudyShowControlModule plus the bindings AppComponent exposes.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.StudyShowControlModule;
import com.ixlavia.ouc.mvp.ui.fragment.StudyShowControlFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StudyShowControlModule.class)
public interface StudyShowControlComponent {
    void inject(StudyShowControlFragment fragment);
}
