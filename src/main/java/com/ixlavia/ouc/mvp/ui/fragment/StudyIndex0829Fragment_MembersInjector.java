/*
 * Injects the presenter into a StudyIndex0829Fragment. Each injectMembers call asks the provider
 * for a presenter and passes it to the base fragment's presenter injector. Whether instances are
 * shared therefore depends on the provider's scope, not on this class.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.StudyIndex0829Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyIndex0829Fragment_MembersInjector implements MembersInjector<StudyIndex0829Fragment> {
  private final Provider<StudyIndex0829Presenter> mPresenterProvider;

  public StudyIndex0829Fragment_MembersInjector(
      Provider<StudyIndex0829Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyIndex0829Fragment> create(
      Provider<StudyIndex0829Presenter> mPresenterProvider) {
    return new StudyIndex0829Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyIndex0829Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
