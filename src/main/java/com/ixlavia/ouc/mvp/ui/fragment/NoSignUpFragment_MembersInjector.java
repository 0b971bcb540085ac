/*
 * Injects NoSignUpFragment's presenter. Each injectMembers call takes a value from the provider
 * and stores it through the base fragment's injector into mPresenter.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.NoSignUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoSignUpFragment_MembersInjector implements MembersInjector<NoSignUpFragment> {
  private final Provider<NoSignUpPresenter> mPresenterProvider;

  public NoSignUpFragment_MembersInjector(Provider<NoSignUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoSignUpFragment> create(
      Provider<NoSignUpPresenter> mPresenterProvider) {
    return new NoSignUpFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NoSignUpFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
