/*
 * Builds CourseIntroModel instances: each get() creates a model with the repository manager from
 * its provider and then sets mGson and mApplication through CourseIntroModel_MembersInjector. The
 * factory holds no model of its own, so two get() calls give two separate models; create and
 * newInstance are static helpers for building the factory and for construction without field
 * injection.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseIntroModel_Factory implements Factory<CourseIntroModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseIntroModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseIntroModel get() {
    CourseIntroModel instance = new CourseIntroModel(repositoryManagerProvider.get());
    // Gson and Application are set after the constructor has run, so neither is available inside
    // it.
    CourseIntroModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseIntroModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseIntroModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseIntroModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CourseIntroModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseIntroModel(repositoryManager);
  }
}
