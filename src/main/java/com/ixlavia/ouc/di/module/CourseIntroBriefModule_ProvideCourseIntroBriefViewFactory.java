/*
 * Lets Dagger fetch the CourseIntroBriefContract.View kept in a CourseIntroBriefModule, rejecting
 * null on each call.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseIntroBriefContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseIntroBriefModule_ProvideCourseIntroBriefViewFactory implements Factory<CourseIntroBriefContract.View> {
  private final CourseIntroBriefModule module;

  public CourseIntroBriefModule_ProvideCourseIntroBriefViewFactory(CourseIntroBriefModule module) {
    this.module = module;
  }

  @Override
  public CourseIntroBriefContract.View get() {
    return provideCourseIntroBriefView(module);
  }

  public static CourseIntroBriefModule_ProvideCourseIntroBriefViewFactory create(
      CourseIntroBriefModule module) {
    return new CourseIntroBriefModule_ProvideCourseIntroBriefViewFactory(module);
  }

  public static CourseIntroBriefContract.View provideCourseIntroBriefView(
      CourseIntroBriefModule module) {
    // The module's field is returned as is, so a null view given to the CourseIntroBriefModule
    // constructor surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(module.provideCourseIntroBriefView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
