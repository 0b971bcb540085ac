/*
 * Supplies an IntentionLabelActivity with its presenter. create wraps a provider, and
 * injectMembers takes one presenter from it per call and stores it through the base activity's
 * injector. This is how mPresenter becomes non-null before getData runs.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.IntentionLabelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntentionLabelActivity_MembersInjector implements MembersInjector<IntentionLabelActivity> {
  private final Provider<IntentionLabelPresenter> mPresenterProvider;

  public IntentionLabelActivity_MembersInjector(Provider<IntentionLabelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntentionLabelActivity> create(Provider<IntentionLabelPresenter> mPresenterProvider) {
    return new IntentionLabelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntentionLabelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
