/*
 * Dagger members injector for CheckStateFailureActivity. create wraps a presenter provider, and
 * injectMembers stores a presenter from it into the activity's mPresenter through the base
 * activity's injector.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.CheckStateFailurePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckStateFailureActivity_MembersInjector implements MembersInjector<CheckStateFailureActivity> {
  private final Provider<CheckStateFailurePresenter> mPresenterProvider;

  public CheckStateFailureActivity_MembersInjector(
      Provider<CheckStateFailurePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckStateFailureActivity> create(
      Provider<CheckStateFailurePresenter> mPresenterProvider) {
    return new CheckStateFailureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckStateFailureActivity instance) {
    // get() is called on each injection; the provider's scope decides whether the presenter
    // instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
