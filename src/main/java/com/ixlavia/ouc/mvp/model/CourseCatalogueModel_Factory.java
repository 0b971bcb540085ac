/*
 * Builds CourseCatalogueModel objects in two steps: the constructor receives the repository
 * manager, then Gson and Application are written into its fields through
 * CourseCatalogueModel_MembersInjector. Every get() call asks all three providers again and
 * returns a new model, so reuse of a single model, if any, happens outside this class.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCatalogueModel_Factory implements Factory<CourseCatalogueModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseCatalogueModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseCatalogueModel get() {
    CourseCatalogueModel instance = new CourseCatalogueModel(repositoryManagerProvider.get());
    // Field injection follows construction, so the model's constructor cannot rely on mGson or
    // mApplication.
    CourseCatalogueModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseCatalogueModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseCatalogueModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseCatalogueModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection; mGson and mApplication stay null until something
   * assigns them.
   */
  public static CourseCatalogueModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseCatalogueModel(repositoryManager);
  }
}
