/*
 * Produces CourseIndexModel objects. get() constructs the model with a repository manager taken
 * from its provider, then assigns Gson and Application through CourseIndexModel_MembersInjector,
 * returning a new instance each time; create is a static shortcut for the constructor.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseIndexModel_Factory implements Factory<CourseIndexModel> {
  /**
   * Providers are stored rather than resolved here, so nothing is fetched until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseIndexModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseIndexModel get() {
    CourseIndexModel instance = new CourseIndexModel(repositoryManagerProvider.get());
    CourseIndexModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseIndexModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseIndexModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseIndexModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this leaves mGson and mApplication unset, so the returned model has only its
   * repository manager.
   */
  public static CourseIndexModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseIndexModel(repositoryManager);
  }
}
