/*
 * Makes StudyQuestionNairesResultModel objects. get() passes the repository manager to the
 * constructor and then sets mGson and mApplication with
 * StudyQuestionNairesResultModel_MembersInjector. Each get() asks each of the three stored
 * providers once and returns a new model, so two calls never share an object built here.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyQuestionNairesResultModel_Factory implements Factory<StudyQuestionNairesResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyQuestionNairesResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyQuestionNairesResultModel get() {
    StudyQuestionNairesResultModel instance = new StudyQuestionNairesResultModel(repositoryManagerProvider.get());
    // The object must exist before its fields can be assigned, so these calls come second. Without
    // them the model's Gson and Application would stay null.
    StudyQuestionNairesResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyQuestionNairesResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyQuestionNairesResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyQuestionNairesResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model from the constructor alone, so mGson and mApplication are not set until
   * injection runs separately.
   */
  public static StudyQuestionNairesResultModel newStudyQuestionNairesResultModel(IRepositoryManager repositoryManager) {
    return new StudyQuestionNairesResultModel(repositoryManager);
  }
}
