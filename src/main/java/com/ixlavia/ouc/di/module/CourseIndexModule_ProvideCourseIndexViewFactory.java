/*
 * Hands Dagger the CourseIndexContract.View stored in a CourseIndexModule, and throws if that
 * stored view is null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseIndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseIndexModule_ProvideCourseIndexViewFactory implements Factory<CourseIndexContract.View> {
  private final CourseIndexModule module;

  public CourseIndexModule_ProvideCourseIndexViewFactory(CourseIndexModule module) {
    this.module = module;
  }

  @Override
  public CourseIndexContract.View get() {
    return provideCourseIndexView(module);
  }

  public static CourseIndexModule_ProvideCourseIndexViewFactory create(CourseIndexModule module) {
    return new CourseIndexModule_ProvideCourseIndexViewFactory(module);
  }

  public static CourseIndexContract.View provideCourseIndexView(CourseIndexModule module) {
    // A CourseIndexModule built with a null view passes its own constructor but fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideCourseIndexView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
