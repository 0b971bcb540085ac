/*
 * Builds a StudyAddQuestionModel in two steps: constructor injection with the repository manager,
 * then field injection of Gson and Application through the members injector's static setters.
 * Every call to get asks each provider again and returns a new model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyAddQuestionModel_Factory implements Factory<StudyAddQuestionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyAddQuestionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyAddQuestionModel get() {
    // The object must exist before its fields can be assigned, so construction comes first and the
    // two setters follow.
    StudyAddQuestionModel instance = new StudyAddQuestionModel(repositoryManagerProvider.get());
    StudyAddQuestionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyAddQuestionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that only stores the three providers; nothing is resolved until get is
   * called.
   */
  public static StudyAddQuestionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyAddQuestionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; a model made here keeps mGson and mApplication null until
   * something injects them.
   */
  public static StudyAddQuestionModel newStudyAddQuestionModel(IRepositoryManager repositoryManager) {
    return new StudyAddQuestionModel(repositoryManager);
  }
}
