/*
 * Provides CourseIntroBriefContract.Model to Dagger: get takes a CourseIntroBriefModel from
 * modelProvider, hands it to CourseIntroBriefModule.provideCourseIntroBriefModel and returns the
 * result after a null check. create and the static provideCourseIntroBriefModel let the same steps
 * run without the caller building the factory by hand.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseIntroBriefContract;
import com.ixlavia.ouc.mvp.model.CourseIntroBriefModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseIntroBriefModule_ProvideCourseIntroBriefModelFactory implements Factory<CourseIntroBriefContract.Model> {
  private final CourseIntroBriefModule module;

  private final Provider<CourseIntroBriefModel> modelProvider;

  public CourseIntroBriefModule_ProvideCourseIntroBriefModelFactory(CourseIntroBriefModule module,
      Provider<CourseIntroBriefModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseIntroBriefContract.Model get() {
    // Each get asks modelProvider again; the factory holds no instance, so any single-instance
    // behaviour comes from the provider it wraps.
    return provideCourseIntroBriefModel(module, modelProvider.get());
  }

  public static CourseIntroBriefModule_ProvideCourseIntroBriefModelFactory create(
      CourseIntroBriefModule module, Provider<CourseIntroBriefModel> modelProvider) {
    return new CourseIntroBriefModule_ProvideCourseIntroBriefModelFactory(module, modelProvider);
  }

  public static CourseIntroBriefContract.Model provideCourseIntroBriefModel(
      CourseIntroBriefModule module, CourseIntroBriefModel model) {
    // The module passes the model straight through, so a NullPointerException here means
    // modelProvider produced null.
    return Preconditions.checkNotNull(module.provideCourseIntroBriefModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
