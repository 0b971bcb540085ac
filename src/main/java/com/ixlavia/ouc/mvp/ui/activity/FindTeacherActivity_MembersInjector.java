/*
 * Puts the presenter into FindTeacherActivity. It keeps one provider, and each injectMembers call
 * takes a presenter from it and hands it to BaseActivity_MembersInjector.injectMPresenter for the
 * base class field. create is a static factory that matches the constructor.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.FindTeacherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindTeacherActivity_MembersInjector implements MembersInjector<FindTeacherActivity> {
  private final Provider<FindTeacherPresenter> mPresenterProvider;

  public FindTeacherActivity_MembersInjector(Provider<FindTeacherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindTeacherActivity> create(
      Provider<FindTeacherPresenter> mPresenterProvider) {
    return new FindTeacherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindTeacherActivity instance) {
    // get is called on every injection, so whether the instance is new or shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
