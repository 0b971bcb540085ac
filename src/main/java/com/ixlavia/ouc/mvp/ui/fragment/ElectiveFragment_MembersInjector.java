/*
 * Supplies ElectiveFragment with its presenter: create wraps a Provider, and each injectMembers
 * call takes one ElectivePresenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.ElectivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectiveFragment_MembersInjector implements MembersInjector<ElectiveFragment> {
  private final Provider<ElectivePresenter> mPresenterProvider;

  public ElectiveFragment_MembersInjector(Provider<ElectivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElectiveFragment> create(
      Provider<ElectivePresenter> mPresenterProvider) {
    return new ElectiveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectiveFragment instance) {
    // The provider is asked on every call, so whether repeated injections share a presenter
    // depends on that provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
