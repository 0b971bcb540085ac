/*
 * Produces StudyVideoModel instances. get constructs one from the repository manager provider and
 * then fills its Gson and Application fields through StudyVideoModel_MembersInjector's static
 * setters. Each get call asks all three providers again, so whether instances share a manager
 * depends on how those providers are scoped.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyVideoModel_Factory implements Factory<StudyVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyVideoModel get() {
    // Field injection has to follow construction. The constructor alone leaves mGson and
    // mApplication null.
    StudyVideoModel instance = new StudyVideoModel(repositoryManagerProvider.get());
    StudyVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The factory only stores the providers here. None of them is queried until get is called.
    return new StudyVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps mGson and mApplication null until something injects them.
   */
  public static StudyVideoModel newStudyVideoModel(IRepositoryManager repositoryManager) {
    return new StudyVideoModel(repositoryManager);
  }
}
