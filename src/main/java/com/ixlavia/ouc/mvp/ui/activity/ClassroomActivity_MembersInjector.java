/*
 * Supplies ClassroomActivity's dependencies for Dagger: it keeps a ClassroomPresenter provider
 * and, on injectMembers, takes a presenter from it and passes it to BaseActivity's injector, which
 * sets mPresenter.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.ClassroomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassroomActivity_MembersInjector implements MembersInjector<ClassroomActivity> {
  private final Provider<ClassroomPresenter> mPresenterProvider;

  public ClassroomActivity_MembersInjector(Provider<ClassroomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassroomActivity> create(
      Provider<ClassroomPresenter> mPresenterProvider) {
    return new ClassroomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassroomActivity instance) {
    // get() runs once per injection; whether it yields a new presenter depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
