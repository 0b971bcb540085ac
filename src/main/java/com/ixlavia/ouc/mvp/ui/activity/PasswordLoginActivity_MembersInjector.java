/*
 * Supplies PasswordLoginActivity's presenter at injection: the component passes a Provider to the
 * constructor or create, and injectMembers takes a presenter from it and gives it to the base
 * activity's mPresenter setter.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.PasswordLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordLoginActivity_MembersInjector implements MembersInjector<PasswordLoginActivity> {
  private final Provider<PasswordLoginPresenter> mPresenterProvider;

  public PasswordLoginActivity_MembersInjector(Provider<PasswordLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordLoginActivity> create(
      Provider<PasswordLoginPresenter> mPresenterProvider) {
    return new PasswordLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordLoginActivity instance) {
    // get() is called once per injection; the provider's scope decides whether that returns a
    // shared instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
