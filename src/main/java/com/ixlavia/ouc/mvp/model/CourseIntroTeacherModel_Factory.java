/*
 * Builds CourseIntroTeacherModel objects for Dagger. get() constructs the model from the
 * repository manager and then injects mGson and mApplication through
 * CourseIntroTeacherModel_MembersInjector. create() stores the three providers, and newInstance()
 * runs the constructor alone.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseIntroTeacherModel_Factory implements Factory<CourseIntroTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseIntroTeacherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseIntroTeacherModel get() {
    // Construction comes first, because the injected fields can only be written once the object
    // exists. Each call builds a new model and reads each of the three providers once.
    CourseIntroTeacherModel instance =
        new CourseIntroTeacherModel(repositoryManagerProvider.get());
    CourseIntroTeacherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The Application field is set after the Gson field, matching the order in the members
    // injector.
    CourseIntroTeacherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseIntroTeacherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseIntroTeacherModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication are not set on the model returned here.
   */
  public static CourseIntroTeacherModel newInstance(
      IRepositoryManager repositoryManager) {
    return new CourseIntroTeacherModel(repositoryManager);
  }
}
