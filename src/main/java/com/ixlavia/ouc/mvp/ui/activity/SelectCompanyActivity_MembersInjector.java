/*
 * Dagger members injector for SelectCompanyActivity. injectMembers takes a presenter from the
 * provider and passes it to BaseActivity_MembersInjector, which sets the activity's mPresenter.
 * Until this runs, loadData skips the request.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.SelectCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCompanyActivity_MembersInjector implements MembersInjector<SelectCompanyActivity> {
  private final Provider<SelectCompanyPresenter> mPresenterProvider;

  public SelectCompanyActivity_MembersInjector(Provider<SelectCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCompanyActivity> create(
      Provider<SelectCompanyPresenter> mPresenterProvider) {
    return new SelectCompanyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCompanyActivity instance) {
    // Each call asks the provider again; whether that yields a new presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
