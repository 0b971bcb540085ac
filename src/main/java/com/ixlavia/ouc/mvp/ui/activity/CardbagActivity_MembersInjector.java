/*
 * Dagger members injector for CardbagActivity. create builds it around a presenter provider.
 * injectMembers takes a presenter from that provider and stores it into the activity's mPresenter
 * through the base activity's injector.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.CardbagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardbagActivity_MembersInjector implements MembersInjector<CardbagActivity> {
  private final Provider<CardbagPresenter> mPresenterProvider;

  public CardbagActivity_MembersInjector(Provider<CardbagPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardbagActivity> create(
      Provider<CardbagPresenter> mPresenterProvider) {
    return new CardbagActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardbagActivity instance) {
    // A new get() call happens on each injection, so the scope of the provider decides whether the
    // presenter instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
