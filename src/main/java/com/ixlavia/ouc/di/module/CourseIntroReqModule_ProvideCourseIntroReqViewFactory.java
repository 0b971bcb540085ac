/*
 * Hands Dagger the CourseIntroReqContract.View stored in a CourseIntroReqModule, failing fast when
 * that view is null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseIntroReqContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseIntroReqModule_ProvideCourseIntroReqViewFactory implements Factory<CourseIntroReqContract.View> {
  private final CourseIntroReqModule module;

  public CourseIntroReqModule_ProvideCourseIntroReqViewFactory(CourseIntroReqModule module) {
    this.module = module;
  }

  @Override
  public CourseIntroReqContract.View get() {
    return provideCourseIntroReqView(module);
  }

  public static CourseIntroReqModule_ProvideCourseIntroReqViewFactory create(
      CourseIntroReqModule module) {
    return new CourseIntroReqModule_ProvideCourseIntroReqViewFactory(module);
  }

  public static CourseIntroReqContract.View provideCourseIntroReqView(CourseIntroReqModule module) {
    // The CourseIntroReqModule constructor accepts null, so this check is the first place a
    // missing view raises a NullPointerException.
    return Preconditions.checkNotNull(module.provideCourseIntroReqView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
