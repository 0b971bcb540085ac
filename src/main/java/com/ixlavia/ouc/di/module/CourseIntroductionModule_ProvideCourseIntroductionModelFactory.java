/*
 * Lets Dagger produce CourseIntroductionContract.Model: get pulls a CourseIntroductionModel from
 * modelProvider, runs it through CourseIntroductionModule.provideCourseIntroductionModel and
 * returns it after a null check. The static create and provideCourseIntroductionModel allow
 * building the factory or running the provision directly.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseIntroductionContract;
import com.ixlavia.ouc.mvp.model.CourseIntroductionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseIntroductionModule_ProvideCourseIntroductionModelFactory implements Factory<CourseIntroductionContract.Model> {
  private final CourseIntroductionModule module;

  private final Provider<CourseIntroductionModel> modelProvider;

  public CourseIntroductionModule_ProvideCourseIntroductionModelFactory(
      CourseIntroductionModule module, Provider<CourseIntroductionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseIntroductionContract.Model get() {
    // modelProvider is consulted on every get, so this factory itself never caches; a single
    // shared model exists only if the wrapped provider ensures it.
    return provideCourseIntroductionModel(module, modelProvider.get());
  }

  public static CourseIntroductionModule_ProvideCourseIntroductionModelFactory create(
      CourseIntroductionModule module, Provider<CourseIntroductionModel> modelProvider) {
    return new CourseIntroductionModule_ProvideCourseIntroductionModelFactory(module, modelProvider);
  }

  public static CourseIntroductionContract.Model provideCourseIntroductionModel(
      CourseIntroductionModule module, CourseIntroductionModel model) {
    // The module returns the model untouched, so a null result, and the NullPointerException
    // thrown here, trace back to modelProvider.
    return Preconditions.checkNotNull(module.provideCourseIntroductionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
