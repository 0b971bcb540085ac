/*
 * Injects the fragment's presenter: injectMembers takes a value from the provider and stores it in
 * the fragment's mPresenter through the base fragment's injector. It must run before getData is
 * used, or getData finds no presenter and skips the load.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.NewActivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewActiveFragment_MembersInjector implements MembersInjector<NewActiveFragment> {
  private final Provider<NewActivePresenter> mPresenterProvider;

  public NewActiveFragment_MembersInjector(Provider<NewActivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewActiveFragment> create(
      Provider<NewActivePresenter> mPresenterProvider) {
    return new NewActiveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewActiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
