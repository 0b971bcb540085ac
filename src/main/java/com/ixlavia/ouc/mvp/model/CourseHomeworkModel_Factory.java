/*
 * Creates CourseHomeworkModel instances by constructing each with the repository manager and then
 * filling mGson and mApplication via the static setters of CourseHomeworkModel_MembersInjector.
 * The three providers are captured once by the constructor or create and queried again on every
 * get(), so each call yields a new, fully injected model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseHomeworkModel_Factory implements Factory<CourseHomeworkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseHomeworkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseHomeworkModel get() {
    // Providers are resolved in order: repository manager here, then Gson, then Application.
    CourseHomeworkModel instance = new CourseHomeworkModel(repositoryManagerProvider.get());
    CourseHomeworkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseHomeworkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseHomeworkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseHomeworkModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only constructor injection done; callers must set mGson and mApplication
   * themselves if they need them.
   */
  public static CourseHomeworkModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseHomeworkModel(repositoryManager);
  }
}
