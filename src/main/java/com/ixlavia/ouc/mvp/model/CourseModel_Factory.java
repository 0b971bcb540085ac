/*
 * Builds CourseModel objects for Dagger. get() constructs the model from the repository manager
 * and then sets mGson and mApplication through the static setters of CourseModel_MembersInjector.
 * create() stores the three providers, and newInstance() runs the constructor only.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseModel_Factory implements Factory<CourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseModel get() {
    // The constructor runs before field injection, so mGson and mApplication are null inside it.
    // Each call returns a new CourseModel.
    CourseModel instance = new CourseModel(repositoryManagerProvider.get());
    CourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The Application field is injected after the Gson field, matching the order in
    // injectMembers().
    CourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without injecting its fields, so mGson and mApplication stay unset.
   */
  public static CourseModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseModel(repositoryManager);
  }
}
