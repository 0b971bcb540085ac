/*
 * Dagger members injector for VerifyChangePhoneActivity. It holds a provider of the presenter. On
 * each injectMembers call it asks the provider for an instance and passes it to BaseActivity's
 * injector, which stores it in the activity's mPresenter field.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.VerifyChangePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VerifyChangePhoneActivity_MembersInjector implements MembersInjector<VerifyChangePhoneActivity> {
  private final Provider<VerifyChangePhonePresenter> mPresenterProvider;

  public VerifyChangePhoneActivity_MembersInjector(
      Provider<VerifyChangePhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyChangePhoneActivity> create(
      Provider<VerifyChangePhonePresenter> mPresenterProvider) {
    return new VerifyChangePhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyChangePhoneActivity instance) {
    // Each call fetches from the provider, so whether activities share one presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
