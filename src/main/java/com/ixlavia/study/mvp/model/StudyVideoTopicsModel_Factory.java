/*
 * Produces StudyVideoTopicsModel instances. get constructs one from the repository manager
 * provider and fills its Gson and Application via StudyVideoTopicsModel_MembersInjector's static
 * setters. Because every get re-queries the three providers, any sharing of instances or managers
 * depends on the providers' scoping.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyVideoTopicsModel_Factory implements Factory<StudyVideoTopicsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyVideoTopicsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyVideoTopicsModel get() {
    // The model must exist before its fields can be set. The constructor alone leaves mGson and
    // mApplication null.
    StudyVideoTopicsModel instance = new StudyVideoTopicsModel(repositoryManagerProvider.get());
    StudyVideoTopicsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyVideoTopicsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyVideoTopicsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyVideoTopicsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication on the result stay null.
   */
  public static StudyVideoTopicsModel newStudyVideoTopicsModel(IRepositoryManager repositoryManager) {
    return new StudyVideoTopicsModel(repositoryManager);
  }
}
