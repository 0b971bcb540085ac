/*
 * Supplies StudyCertificateActivity with its presenter: it holds a Provider, and each
 * injectMembers call takes a fresh get() result and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the base activity's presenter field.
 * create is a static factory that builds the same injector as the constructor.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.StudyCertificatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyCertificateActivity_MembersInjector implements MembersInjector<StudyCertificateActivity> {
  private final Provider<StudyCertificatePresenter> mPresenterProvider;

  public StudyCertificateActivity_MembersInjector(
      Provider<StudyCertificatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyCertificateActivity> create(
      Provider<StudyCertificatePresenter> mPresenterProvider) {
    return new StudyCertificateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyCertificateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
