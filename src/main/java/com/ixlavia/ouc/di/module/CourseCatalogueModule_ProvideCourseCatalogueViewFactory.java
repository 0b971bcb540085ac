/*
 * Hands Dagger the CourseCatalogueContract.View held by a CourseCatalogueModule; get and the
 * static provideCourseCatalogueView both ask the module for the view and refuse a null result.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.CourseCatalogueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseCatalogueModule_ProvideCourseCatalogueViewFactory implements Factory<CourseCatalogueContract.View> {
  private final CourseCatalogueModule module;

  public CourseCatalogueModule_ProvideCourseCatalogueViewFactory(CourseCatalogueModule module) {
    this.module = module;
  }

  @Override
  public CourseCatalogueContract.View get() {
    return provideCourseCatalogueView(module);
  }

  public static CourseCatalogueModule_ProvideCourseCatalogueViewFactory create(
      CourseCatalogueModule module) {
    return new CourseCatalogueModule_ProvideCourseCatalogueViewFactory(module);
  }

  public static CourseCatalogueContract.View provideCourseCatalogueView(CourseCatalogueModule module) {
    // If the module's provider returns null, checkNotNull throws a NullPointerException with this
    // message at injection time, before any presenter receives the view.
    return Preconditions.checkNotNull(module.provideCourseCatalogueView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
