/*
 * Dagger members injector for PayOverdueStatusActivity: it holds a presenter provider, and on
 * injectMembers it takes one presenter from it and stores it in the activity through
 * BaseActivity's injector. create and the constructor build the same object.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.PayOverdueStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOverdueStatusActivity_MembersInjector implements MembersInjector<PayOverdueStatusActivity> {
  private final Provider<PayOverdueStatusPresenter> mPresenterProvider;

  public PayOverdueStatusActivity_MembersInjector(
      Provider<PayOverdueStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayOverdueStatusActivity> create(
      Provider<PayOverdueStatusPresenter> mPresenterProvider) {
    return new PayOverdueStatusActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayOverdueStatusActivity instance) {
    // Whether get returns a new presenter or a shared one depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
