/*
 * Supplies CourseIntroReqContract.Model to Dagger: get obtains a CourseIntroReqModel from
 * modelProvider, passes it through CourseIntroReqModule.provideCourseIntroReqModel and returns the
 * checked result. The static create and provideCourseIntroReqModel expose the same path without a
 * hand-built instance.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseIntroReqContract;
import com.ixlavia.ouc.mvp.model.CourseIntroReqModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseIntroReqModule_ProvideCourseIntroReqModelFactory implements Factory<CourseIntroReqContract.Model> {
  private final CourseIntroReqModule module;

  private final Provider<CourseIntroReqModel> modelProvider;

  public CourseIntroReqModule_ProvideCourseIntroReqModelFactory(CourseIntroReqModule module,
      Provider<CourseIntroReqModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseIntroReqContract.Model get() {
    // The factory stores no model; it calls modelProvider each time, so repeated gets return
    // whatever the wrapped provider returns.
    return provideCourseIntroReqModel(module, modelProvider.get());
  }

  public static CourseIntroReqModule_ProvideCourseIntroReqModelFactory create(
      CourseIntroReqModule module, Provider<CourseIntroReqModel> modelProvider) {
    return new CourseIntroReqModule_ProvideCourseIntroReqModelFactory(module, modelProvider);
  }

  public static CourseIntroReqContract.Model provideCourseIntroReqModel(CourseIntroReqModule module,
      CourseIntroReqModel model) {
    // Since the module hands back its argument, checkNotNull can fail only when modelProvider gave
    // null.
    return Preconditions.checkNotNull(module.provideCourseIntroReqModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
