/*
 * Creates StudyQuestionDetailModel objects. get() runs the constructor with the repository manager
 * from the first provider, then fills mGson and mApplication through
 * StudyQuestionDetailModel_MembersInjector. Nothing is cached between calls, so every get() asks
 * each provider once and returns a separate model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyQuestionDetailModel_Factory implements Factory<StudyQuestionDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyQuestionDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyQuestionDetailModel get() {
    StudyQuestionDetailModel instance = new StudyQuestionDetailModel(repositoryManagerProvider.get());
    // These calls must follow the constructor because they write into the object it returned. If
    // they were left out, the model's Gson and Application would stay null.
    StudyQuestionDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyQuestionDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyQuestionDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyQuestionDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the returned model has no Gson or Application until it goes
   * through StudyQuestionDetailModel_MembersInjector.
   */
  public static StudyQuestionDetailModel newStudyQuestionDetailModel(IRepositoryManager repositoryManager) {
    return new StudyQuestionDetailModel(repositoryManager);
  }
}
