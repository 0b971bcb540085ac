/*
 * Builds StudyQuestionNairesModel objects. get() calls the constructor with the repository
 * manager, then uses the static setters of StudyQuestionNairesModel_MembersInjector to fill the
 * Gson and Application fields. All three providers are held for the life of the factory, and each
 * get() asks each of them once, producing a new model every time.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyQuestionNairesModel_Factory implements Factory<StudyQuestionNairesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyQuestionNairesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyQuestionNairesModel get() {
    StudyQuestionNairesModel instance = new StudyQuestionNairesModel(repositoryManagerProvider.get());
    // Injection happens on the finished object, so it has to come after the constructor. Skipping
    // these lines would leave both fields null.
    StudyQuestionNairesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyQuestionNairesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyQuestionNairesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyQuestionNairesModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through its constructor alone; mGson and mApplication are left unset.
   */
  public static StudyQuestionNairesModel newStudyQuestionNairesModel(IRepositoryManager repositoryManager) {
    return new StudyQuestionNairesModel(repositoryManager);
  }
}
