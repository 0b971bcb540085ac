/*
 * Lets Dagger obtain CourseHomeworkContract.Model: get pulls a CourseHomeworkModel from
 * modelProvider, passes it through CourseHomeworkModule.provideCourseHomeworkModel and returns the
 * non-null result. The static create and provideCourseHomeworkModel let callers build the factory,
 * or run the provision directly, without writing the wiring by hand.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseHomeworkContract;
import com.ixlavia.ouc.mvp.model.CourseHomeworkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseHomeworkModule_ProvideCourseHomeworkModelFactory implements Factory<CourseHomeworkContract.Model> {
  private final CourseHomeworkModule module;

  private final Provider<CourseHomeworkModel> modelProvider;

  public CourseHomeworkModule_ProvideCourseHomeworkModelFactory(CourseHomeworkModule module,
      Provider<CourseHomeworkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseHomeworkContract.Model get() {
    // modelProvider.get() runs on every call, so whether a fresh model is built each time depends
    // on the provider handed to create.
    return provideCourseHomeworkModel(module, modelProvider.get());
  }

  public static CourseHomeworkModule_ProvideCourseHomeworkModelFactory create(
      CourseHomeworkModule module, Provider<CourseHomeworkModel> modelProvider) {
    return new CourseHomeworkModule_ProvideCourseHomeworkModelFactory(module, modelProvider);
  }

  public static CourseHomeworkContract.Model provideCourseHomeworkModel(CourseHomeworkModule module,
      CourseHomeworkModel model) {
    // The module returns its argument unchanged, so a null here can only come from a null model,
    // which checkNotNull turns into a NullPointerException.
    return Preconditions.checkNotNull(module.provideCourseHomeworkModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
