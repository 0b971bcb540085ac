/*
 * Dagger member injector for the study-state fragment. It holds a presenter provider, and on each
 * injectMembers call it takes a presenter from the provider and passes it to the base fragment
 * injector, which sets mPresenter.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.StudyStateShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyStateShowFragment_MembersInjector
    implements MembersInjector<StudyStateShowFragment> {
  private final Provider<StudyStateShowPresenter> mPresenterProvider;

  public StudyStateShowFragment_MembersInjector(
      Provider<StudyStateShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyStateShowFragment> create(
      Provider<StudyStateShowPresenter> mPresenterProvider) {
    return new StudyStateShowFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyStateShowFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
