/*
 * Injects the presenter into a StudyShowControlFragment. Each injectMembers call asks the provider
 * for a presenter and passes it to the base fragment's presenter injector. Whether fragments share
 * a presenter instance is decided by how the provider is scoped, not by this class.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.StudyShowControlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyShowControlFragment_MembersInjector implements MembersInjector<StudyShowControlFragment> {
  private final Provider<StudyShowControlPresenter> mPresenterProvider;

  public StudyShowControlFragment_MembersInjector(
      Provider<StudyShowControlPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyShowControlFragment> create(
      Provider<StudyShowControlPresenter> mPresenterProvider) {
    return new StudyShowControlFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyShowControlFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
