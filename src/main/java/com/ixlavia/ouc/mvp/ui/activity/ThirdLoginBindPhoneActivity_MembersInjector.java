/*
 * Supplies the activity's presenter. Each injectMembers call takes one presenter from the provider
 * and hands it to BaseActivity_MembersInjector.injectMPresenter, which sets the base-class field.
 * create is a static factory around the constructor.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.ThirdLoginBindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdLoginBindPhoneActivity_MembersInjector
    implements MembersInjector<ThirdLoginBindPhoneActivity> {
  private final Provider<ThirdLoginBindPhonePresenter> mPresenterProvider;

  public ThirdLoginBindPhoneActivity_MembersInjector(
      Provider<ThirdLoginBindPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThirdLoginBindPhoneActivity> create(
      Provider<ThirdLoginBindPhonePresenter> mPresenterProvider) {
    return new ThirdLoginBindPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThirdLoginBindPhoneActivity instance) {
    // Provider.get runs on every injection, so whether instances are shared depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
