/*
 * Builds StudyReadModel objects. get() calls the constructor with the repository manager and then
 * sets mGson and mApplication through StudyReadModel_MembersInjector. The providers are stored
 * once and asked again on every get(), so each call returns its own model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyReadModel_Factory implements Factory<StudyReadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyReadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyReadModel get() {
    StudyReadModel instance = new StudyReadModel(repositoryManagerProvider.get());
    // These assignments need the object the constructor returned, which fixes the order. If they
    // were removed, the model's Gson and Application would be null.
    StudyReadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyReadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyReadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyReadModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the model comes back with its Gson and Application still unset.
   */
  public static StudyReadModel newStudyReadModel(IRepositoryManager repositoryManager) {
    return new StudyReadModel(repositoryManager);
  }
}
