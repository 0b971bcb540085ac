/*
 * Supplies Dagger with the CourseHomeworkContract.View stored in a CourseHomeworkModule, checking
 * on each get that the module's field is not null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseHomeworkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseHomeworkModule_ProvideCourseHomeworkViewFactory implements Factory<CourseHomeworkContract.View> {
  private final CourseHomeworkModule module;

  public CourseHomeworkModule_ProvideCourseHomeworkViewFactory(CourseHomeworkModule module) {
    this.module = module;
  }

  @Override
  public CourseHomeworkContract.View get() {
    return provideCourseHomeworkView(module);
  }

  public static CourseHomeworkModule_ProvideCourseHomeworkViewFactory create(
      CourseHomeworkModule module) {
    return new CourseHomeworkModule_ProvideCourseHomeworkViewFactory(module);
  }

  public static CourseHomeworkContract.View provideCourseHomeworkView(CourseHomeworkModule module) {
    // This is where a CourseHomeworkModule constructed with a null view fails, with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCourseHomeworkView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
