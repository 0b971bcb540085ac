/*
 * Gives a course-index activity its presenter: each injectMembers call takes one presenter from
 * the provider and hands it to the base-activity injector, which sets it on the instance.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.mvp.presenter.CourseIndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIndexActivity_MembersInjector implements MembersInjector<CourseIndexActivity> {
  private final Provider<CourseIndexPresenter> mPresenterProvider;

  public CourseIndexActivity_MembersInjector(
      Provider<CourseIndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseIndexActivity> create(
      Provider<CourseIndexPresenter> mPresenterProvider) {
    return new CourseIndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseIndexActivity instance) {
    // get() runs on every call, so injecting the same activity twice asks the provider for a
    // presenter twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
