/*
 * Dagger injector for ActiveDetailActivity: it holds a presenter provider and, on each
 * injectMembers call, takes a presenter from it and stores it into mPresenter through the
 * base-activity injector.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.ActiveDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActiveDetailActivity_MembersInjector implements MembersInjector<ActiveDetailActivity> {
  private final Provider<ActiveDetailPresenter> mPresenterProvider;

  public ActiveDetailActivity_MembersInjector(Provider<ActiveDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActiveDetailActivity> create(
      Provider<ActiveDetailPresenter> mPresenterProvider) {
    return new ActiveDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActiveDetailActivity instance) {
    // Each call asks the provider again; whether a new presenter results depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
