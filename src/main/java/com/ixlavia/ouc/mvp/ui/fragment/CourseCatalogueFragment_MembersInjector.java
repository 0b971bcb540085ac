/*
 * Injects a CourseCatalogueFragment by taking a presenter from the provider and passing it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.CourseCataloguePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCatalogueFragment_MembersInjector implements MembersInjector<CourseCatalogueFragment> {
    private final Provider<CourseCataloguePresenter> mPresenterProvider;

    public CourseCatalogueFragment_MembersInjector(Provider<CourseCataloguePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CourseCatalogueFragment> create(Provider<CourseCataloguePresenter> mPresenterProvider) {
        return new CourseCatalogueFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CourseCatalogueFragment instance) {
        // provider.get() is called once per injection, so each injected fragment gets whatever the
        // provider's scope yields.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
