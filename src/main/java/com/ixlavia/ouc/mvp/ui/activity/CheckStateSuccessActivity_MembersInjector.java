/*
 * Dagger members injector for CheckStateSuccessActivity. create wraps a presenter provider.
 * injectMembers takes a presenter from it and stores it into the activity's mPresenter through the
 * base activity's injector.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.CheckStateSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckStateSuccessActivity_MembersInjector implements MembersInjector<CheckStateSuccessActivity> {
  private final Provider<CheckStateSuccessPresenter> mPresenterProvider;

  public CheckStateSuccessActivity_MembersInjector(
      Provider<CheckStateSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckStateSuccessActivity> create(
      Provider<CheckStateSuccessPresenter> mPresenterProvider) {
    return new CheckStateSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckStateSuccessActivity instance) {
    // A fresh get() call happens on each injection; whether the same presenter comes back depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
