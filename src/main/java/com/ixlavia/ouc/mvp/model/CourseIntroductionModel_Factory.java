/*
 * Builds CourseIntroductionModel objects for Dagger. get() constructs the model from the
 * repository manager and then fills mGson and mApplication through
 * CourseIntroductionModel_MembersInjector. create() stores the three providers, and newInstance()
 * offers plain construction.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseIntroductionModel_Factory implements Factory<CourseIntroductionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseIntroductionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseIntroductionModel get() {
    // The model is created before its fields are injected, so the constructor never sees mGson or
    // mApplication. Every call produces a new model and reads each of the three providers once.
    CourseIntroductionModel instance =
        new CourseIntroductionModel(repositoryManagerProvider.get());
    CourseIntroductionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The Gson field is filled first and the Application field second, the same order
    // injectMembers() uses.
    CourseIntroductionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseIntroductionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseIntroductionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so the returned model has no injected Gson or Application.
   */
  public static CourseIntroductionModel newInstance(
      IRepositoryManager repositoryManager) {
    return new CourseIntroductionModel(repositoryManager);
  }
}
