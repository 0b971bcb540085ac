/*
 * Produces StudyVideoResultModel instances. get builds one from the repository manager provider
 * and then sets its Gson and Application through StudyVideoResultModel_MembersInjector's static
 * setters. All three providers are queried again on each get, so sharing between instances follows
 * the providers' own scoping.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyVideoResultModel_Factory implements Factory<StudyVideoResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyVideoResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyVideoResultModel get() {
    // Construction has to come first, because the setters need an existing object. Without the two
    // following lines, mGson and mApplication stay null.
    StudyVideoResultModel instance = new StudyVideoResultModel(repositoryManagerProvider.get());
    StudyVideoResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyVideoResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyVideoResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyVideoResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication.
   */
  public static StudyVideoResultModel newStudyVideoResultModel(IRepositoryManager repositoryManager) {
    return new StudyVideoResultModel(repositoryManager);
  }
}
