/*
 * Gives a CourseIntroReqFragment its presenter. On each injectMembers call, the Provider yields a
 * presenter that the base fragment's static injector stores in mPresenter. Whether successive
 * calls receive the same instance is decided by the Provider's binding.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.CourseIntroReqPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntroReqFragment_MembersInjector implements MembersInjector<CourseIntroReqFragment> {
  /**
   * Read lazily: get is called during injection, not when the injector is built.
   */
  private final Provider<CourseIntroReqPresenter> mPresenterProvider;

  public CourseIntroReqFragment_MembersInjector(Provider<CourseIntroReqPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseIntroReqFragment> create(Provider<CourseIntroReqPresenter> mPresenterProvider) {
    return new CourseIntroReqFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseIntroReqFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
