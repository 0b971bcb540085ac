/*
 * Gives Dagger CourseIndexContract.Model on demand: get fetches a CourseIndexModel from
 * modelProvider and routes it through CourseIndexModule.provideCourseIndexModel, which returns it
 * as the interface. The static helpers let callers create the factory or run the provision without
 * an instance.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseIndexContract;
import com.ixlavia.ouc.mvp.model.CourseIndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseIndexModule_ProvideCourseIndexModelFactory implements Factory<CourseIndexContract.Model> {
  private final CourseIndexModule module;

  private final Provider<CourseIndexModel> modelProvider;

  public CourseIndexModule_ProvideCourseIndexModelFactory(CourseIndexModule module,
      Provider<CourseIndexModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseIndexContract.Model get() {
    // The model comes from modelProvider on every get; this factory caches nothing, so reuse
    // across calls depends on the provider it was created with.
    return provideCourseIndexModel(module, modelProvider.get());
  }

  public static CourseIndexModule_ProvideCourseIndexModelFactory create(CourseIndexModule module,
      Provider<CourseIndexModel> modelProvider) {
    return new CourseIndexModule_ProvideCourseIndexModelFactory(module, modelProvider);
  }

  public static CourseIndexContract.Model provideCourseIndexModel(CourseIndexModule module,
      CourseIndexModel model) {
    // provideCourseIndexModel returns its argument, so this check fails only when modelProvider
    // yields null, throwing a NullPointerException with the given text.
    return Preconditions.checkNotNull(module.provideCourseIndexModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
