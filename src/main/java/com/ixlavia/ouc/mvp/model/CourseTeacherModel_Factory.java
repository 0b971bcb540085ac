/*
 * Builds CourseTeacherModel objects for Dagger. get() constructs the model from the repository
 * manager and then injects mGson and mApplication through CourseTeacherModel_MembersInjector.
 * create() stores the three providers, and newInstance() performs only the constructor call.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseTeacherModel_Factory implements Factory<CourseTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseTeacherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseTeacherModel get() {
    // The object must exist before its fields can be written, so construction comes first and the
    // constructor cannot use the injected values. Every call builds a new model.
    CourseTeacherModel instance = new CourseTeacherModel(repositoryManagerProvider.get());
    CourseTeacherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The Application field is set last, after the Gson field, as in injectMembers().
    CourseTeacherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseTeacherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseTeacherModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the model returned here has neither mGson nor mApplication
   * injected.
   */
  public static CourseTeacherModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseTeacherModel(repositoryManager);
  }
}
