/*
 * Supplies the fragment's presenter: injectMembers takes one instance from the provider per call
 * and stores it through the base fragment's injector.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.ActivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveFragment_MembersInjector implements MembersInjector<ActiveFragment> {
  private final Provider<ActivePresenter> mPresenterProvider;

  public ActiveFragment_MembersInjector(Provider<ActivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActiveFragment> create(
      Provider<ActivePresenter> mPresenterProvider) {
    return new ActiveFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Must run before getData can reach the presenter, since that method skips the request while the
   * presenter is null.
   */
  @Override
  public void injectMembers(ActiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
