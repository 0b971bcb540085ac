/*
 * Dagger module for one fragment that hands a view given at construction to the graph and exposes
 * CourseCatalogueModel as the contract Model. Both providers are fragment-scoped, so one component
 * returns the same objects each time. A component using it needs this module constructed with the
 * view first.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseCatalogueContract;
import com.ixlavia.ouc.mvp.model.CourseCatalogueModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseCatalogueModule {
    private CourseCatalogueContract.View view;

    /**
     * 构建CourseCatalogueModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseCatalogueModule(CourseCatalogueContract.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view unchanged; a null view makes the matching factory's null
     * check throw on request.
     */
    @FragmentScope
    @Provides
    CourseCatalogueContract.View provideCourseCatalogueView() {
        return this.view;
    }

    /**
     * Only an upcast of the CourseCatalogueModel that Dagger supplies, cached for the fragment
     * scope.
     */
    @FragmentScope
    @Provides
    CourseCatalogueContract.Model provideCourseCatalogueModel(CourseCatalogueModel model) {
        return model;
    }
}
