/*
 * Dagger members injector for PerfectInfoActivity: it holds a presenter provider, and on
 * injectMembers it hands one presenter to BaseActivity's injector for the activity. create and the
 * constructor build the same object.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.PerfectInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectInfoActivity_MembersInjector implements MembersInjector<PerfectInfoActivity> {
  private final Provider<PerfectInfoPresenter> mPresenterProvider;

  public PerfectInfoActivity_MembersInjector(Provider<PerfectInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerfectInfoActivity> create(
      Provider<PerfectInfoPresenter> mPresenterProvider) {
    return new PerfectInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerfectInfoActivity instance) {
    // Each injection makes one get call on the provider; its scope decides whether the presenter
    // is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
