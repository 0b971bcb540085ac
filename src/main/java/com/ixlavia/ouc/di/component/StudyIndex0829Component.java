/*
 * Dagger component, scoped to one fragment, that injects StudyIndex0829Fragment using
 * StudyIndex0829Module plus the bindings AppComponent exposes.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.StudyIndex0829Module;
import com.ixlavia.ouc.mvp.ui.fragment.StudyIndex0829Fragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StudyIndex0829Module.class)
public interface StudyIndex0829Component {
    void inject(StudyIndex0829Fragment fragment);
}
