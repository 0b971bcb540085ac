/*
 * Builds StudyReleaseCaseAnalysisModel objects. get() runs the constructor with the repository
 * manager, then sets mGson and mApplication through the static setters of
 * StudyReleaseCaseAnalysisModel_MembersInjector. The three providers are kept for the factory's
 * lifetime, and each get() asks each of them once, so every call gives a new model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyReleaseCaseAnalysisModel_Factory implements Factory<StudyReleaseCaseAnalysisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyReleaseCaseAnalysisModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyReleaseCaseAnalysisModel get() {
    StudyReleaseCaseAnalysisModel instance = new StudyReleaseCaseAnalysisModel(repositoryManagerProvider.get());
    // Injection writes into the object the constructor returned, so it must come second. Dropping
    // these lines would leave the model's Gson and Application null.
    StudyReleaseCaseAnalysisModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyReleaseCaseAnalysisModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyReleaseCaseAnalysisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyReleaseCaseAnalysisModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; the returned model has no Gson or Application until it is injected
   * separately.
   */
  public static StudyReleaseCaseAnalysisModel newStudyReleaseCaseAnalysisModel(IRepositoryManager repositoryManager) {
    return new StudyReleaseCaseAnalysisModel(repositoryManager);
  }
}
