/*
 * Supplies a CourseIntroBriefFragment with its presenter. Each injectMembers call takes one
 * presenter from the Provider and passes it to the base fragment's injector, which assigns
 * mPresenter. The Provider's binding decides whether that presenter is new or shared.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.CourseIntroBriefPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntroBriefFragment_MembersInjector implements MembersInjector<CourseIntroBriefFragment> {
  /**
   * Queried once per injectMembers call, not when this injector is created.
   */
  private final Provider<CourseIntroBriefPresenter> mPresenterProvider;

  public CourseIntroBriefFragment_MembersInjector(Provider<CourseIntroBriefPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseIntroBriefFragment> create(Provider<CourseIntroBriefPresenter> mPresenterProvider) {
    return new CourseIntroBriefFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseIntroBriefFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
