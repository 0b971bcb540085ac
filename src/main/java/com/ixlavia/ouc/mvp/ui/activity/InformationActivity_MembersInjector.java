/*
 * Dagger member injector for the information screen: each injectMembers call asks the presenter
 * provider for an instance and passes it to the base activity's injector, which sets the screen's
 * presenter field.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.InformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
  private final Provider<InformationPresenter> mPresenterProvider;

  public InformationActivity_MembersInjector(Provider<InformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InformationActivity> create(
      Provider<InformationPresenter> mPresenterProvider) {
    return new InformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InformationActivity instance) {
    // The provider is asked once per injection; whether it returns a shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
