/*
 * Fragment-scoped Dagger component that injects CourseCatalogueFragment from CourseCatalogueModule
 * and the AppComponent, relying on Dagger's default builder.
 */
package com.ixlavia.ouc.di.component;

import com.ixlavia.ouc.di.module.CourseCatalogueModule;
import com.ixlavia.ouc.mvp.ui.fragment.CourseCatalogueFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseCatalogueModule.class)
public interface CourseCatalogueComponent {
    void inject(CourseCatalogueFragment fragment);
}
