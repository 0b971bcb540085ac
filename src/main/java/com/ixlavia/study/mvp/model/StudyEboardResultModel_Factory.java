/*
 * Produces a new StudyEboardResultModel each time get() is called. It constructs the model with
 * the repository manager, then sets its Gson and Application fields through
 * StudyEboardResultModel_MembersInjector. The providers are stored at creation and queried on
 * every call, so the factory holds no model itself and the provider scoping decides what the
 * fields share.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyEboardResultModel_Factory implements Factory<StudyEboardResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyEboardResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyEboardResultModel get() {
    // The constructor runs before the fields are set, so it cannot use mGson or mApplication.
    StudyEboardResultModel instance = new StudyEboardResultModel(repositoryManagerProvider.get());
    StudyEboardResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyEboardResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyEboardResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyEboardResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection; mGson and mApplication remain unset.
   */
  public static StudyEboardResultModel newStudyEboardResultModel(IRepositoryManager repositoryManager) {
    return new StudyEboardResultModel(repositoryManager);
  }
}
