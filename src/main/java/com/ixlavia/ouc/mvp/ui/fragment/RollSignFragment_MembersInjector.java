/*
 * Injects the presenter into a RollSignFragment. Each injectMembers call asks the provider for a
 * presenter and passes it to the base fragment's presenter injector. Whether fragments share one
 * instance depends on how the provider is scoped.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.RollSignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RollSignFragment_MembersInjector implements MembersInjector<RollSignFragment> {
  private final Provider<RollSignPresenter> mPresenterProvider;

  public RollSignFragment_MembersInjector(Provider<RollSignPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RollSignFragment> create(
      Provider<RollSignPresenter> mPresenterProvider) {
    return new RollSignFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RollSignFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
