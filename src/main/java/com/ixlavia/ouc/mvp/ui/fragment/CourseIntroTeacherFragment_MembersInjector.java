/*
 * Injects the presenter into a CourseIntroTeacherFragment. Each injectMembers call takes one
 * presenter from the Provider and hands it to the base fragment's injector, which sets mPresenter.
 * Whether each call gets a new presenter or a shared one depends on how the Provider is bound.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.CourseIntroTeacherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntroTeacherFragment_MembersInjector implements MembersInjector<CourseIntroTeacherFragment> {
  /**
   * The Provider is queried only inside injectMembers, once per injected fragment.
   */
  private final Provider<CourseIntroTeacherPresenter> mPresenterProvider;

  public CourseIntroTeacherFragment_MembersInjector(Provider<CourseIntroTeacherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseIntroTeacherFragment> create(Provider<CourseIntroTeacherPresenter> mPresenterProvider) {
    return new CourseIntroTeacherFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseIntroTeacherFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
