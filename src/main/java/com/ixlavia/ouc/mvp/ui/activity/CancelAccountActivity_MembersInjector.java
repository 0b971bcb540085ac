/*
 * Dagger member injector for CancelAccountActivity. Each injectMembers call takes a presenter from
 * the provider and stores it in mPresenter through BaseActivity's injector.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.CancelAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelAccountActivity_MembersInjector implements MembersInjector<CancelAccountActivity> {
  private final Provider<CancelAccountPresenter> mPresenterProvider;

  public CancelAccountActivity_MembersInjector(
      Provider<CancelAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, used where an injector is created from
   * a provider.
   */
  public static MembersInjector<CancelAccountActivity> create(
      Provider<CancelAccountPresenter> mPresenterProvider) {
    return new CancelAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CancelAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
