/*
 * Dagger factory for CourseCalendarModel. get() constructs the model with the repository manager
 * and then sets mGson and mApplication through the members injector's static setters. Every call
 * returns a new instance and queries each provider again. create wraps the three providers, and
 * newInstance performs only the constructor step.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCalendarModel_Factory implements Factory<CourseCalendarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseCalendarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseCalendarModel get() {
    // The setters write fields of this instance, so they can run only after the constructor.
    CourseCalendarModel instance = new CourseCalendarModel(repositoryManagerProvider.get());
    CourseCalendarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseCalendarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseCalendarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseCalendarModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped, so mGson and mApplication are null on the returned model.
   */
  public static CourseCalendarModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseCalendarModel(repositoryManager);
  }
}
