/*
 * Supplies Dagger with the CourseIntroductionContract.View kept in a CourseIntroductionModule,
 * checking each time that it is not null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseIntroductionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseIntroductionModule_ProvideCourseIntroductionViewFactory implements Factory<CourseIntroductionContract.View> {
  private final CourseIntroductionModule module;

  public CourseIntroductionModule_ProvideCourseIntroductionViewFactory(
      CourseIntroductionModule module) {
    this.module = module;
  }

  @Override
  public CourseIntroductionContract.View get() {
    return provideCourseIntroductionView(module);
  }

  public static CourseIntroductionModule_ProvideCourseIntroductionViewFactory create(
      CourseIntroductionModule module) {
    return new CourseIntroductionModule_ProvideCourseIntroductionViewFactory(module);
  }

  public static CourseIntroductionContract.View provideCourseIntroductionView(
      CourseIntroductionModule module) {
    // A CourseIntroductionModule constructed with a null view is accepted by its constructor and
    // only fails here, with this message.
    return Preconditions.checkNotNull(module.provideCourseIntroductionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
