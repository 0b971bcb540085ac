/*
 * Supplies SettledLabelActivity with its presenter: it holds a Provider, and each injectMembers
 * call takes a presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter,
 * which sets the base activity's presenter field. create is a static factory that gives the same
 * result as the constructor.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.SettledLabelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettledLabelActivity_MembersInjector implements MembersInjector<SettledLabelActivity> {
  private final Provider<SettledLabelPresenter> mPresenterProvider;

  public SettledLabelActivity_MembersInjector(Provider<SettledLabelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettledLabelActivity> create(
      Provider<SettledLabelPresenter> mPresenterProvider) {
    return new SettledLabelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettledLabelActivity instance) {
    // The provider is queried on every call, so whether instances are shared depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
