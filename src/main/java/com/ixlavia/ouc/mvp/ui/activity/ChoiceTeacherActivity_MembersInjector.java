/*
 * A Dagger members injector for ChoiceTeacherActivity. It holds a presenter Provider, and on
 * injectMembers it asks that provider for a ChoiceTeacherPresenter and stores it through the base
 * activity's presenter injector. Each injection calls get() once, so the provider decides whether
 * instances are shared.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.ChoiceTeacherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceTeacherActivity_MembersInjector
    implements MembersInjector<ChoiceTeacherActivity> {
  private final Provider<ChoiceTeacherPresenter> mPresenterProvider;

  public ChoiceTeacherActivity_MembersInjector(Provider<ChoiceTeacherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChoiceTeacherActivity> create(
      Provider<ChoiceTeacherPresenter> mPresenterProvider) {
    return new ChoiceTeacherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChoiceTeacherActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
