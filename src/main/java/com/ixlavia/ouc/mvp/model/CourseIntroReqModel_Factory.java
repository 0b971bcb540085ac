/*
 * Builds CourseIntroReqModel objects for Dagger. get() constructs the model from the repository
 * manager, then fills its mGson and mApplication fields using the static setters of
 * CourseIntroReqModel_MembersInjector. create() wraps the three providers, and newInstance() runs
 * the constructor alone.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseIntroReqModel_Factory implements Factory<CourseIntroReqModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseIntroReqModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseIntroReqModel get() {
    // The two fields are set only after the constructor returns, so the constructor cannot use
    // them. Each get() call reads each provider once and returns a new model.
    CourseIntroReqModel instance = new CourseIntroReqModel(repositoryManagerProvider.get());
    CourseIntroReqModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseIntroReqModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseIntroReqModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseIntroReqModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so neither mGson nor mApplication is injected into the
   * returned model.
   */
  public static CourseIntroReqModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseIntroReqModel(repositoryManager);
  }
}
