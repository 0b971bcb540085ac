/*
 * Gives a CourseCalendarActivity its presenter: injectMembers takes an instance from the provider
 * on each call and hands it to the base-activity injector, which sets the activity's mPresenter.
 * create is a static factory that does the same as the constructor.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.CourseCalendarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCalendarActivity_MembersInjector implements MembersInjector<CourseCalendarActivity> {
  private final Provider<CourseCalendarPresenter> mPresenterProvider;

  public CourseCalendarActivity_MembersInjector(
      Provider<CourseCalendarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseCalendarActivity> create(
      Provider<CourseCalendarPresenter> mPresenterProvider) {
    return new CourseCalendarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseCalendarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
