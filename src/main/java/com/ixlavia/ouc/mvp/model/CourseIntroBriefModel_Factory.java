/*
 * Assembles CourseIntroBriefModel objects: construct with the repository manager, then inject Gson
 * and Application into fields using CourseIntroBriefModel_MembersInjector. Each get() returns a
 * new model built from fresh provider lookups, and newInstance performs only the constructor step.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseIntroBriefModel_Factory implements Factory<CourseIntroBriefModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseIntroBriefModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseIntroBriefModel get() {
    // Construction must come first because the static setters need an existing object to write
    // into.
    CourseIntroBriefModel instance =
        new CourseIntroBriefModel(repositoryManagerProvider.get());
    CourseIntroBriefModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseIntroBriefModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseIntroBriefModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseIntroBriefModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has no Gson or Application until another step assigns them.
   */
  public static CourseIntroBriefModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseIntroBriefModel(repositoryManager);
  }
}
