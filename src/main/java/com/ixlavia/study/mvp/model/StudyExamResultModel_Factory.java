/*
 * Supplies StudyExamResultModel objects. get() constructs the model with the repository manager
 * taken from its provider, then sets Gson and Application through
 * StudyExamResultModel_MembersInjector. No instance is kept, so each get() asks all three
 * providers again and returns a fresh model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyExamResultModel_Factory implements Factory<StudyExamResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyExamResultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyExamResultModel get() {
    // Construction comes before the two field writes, which operate on this instance.
    StudyExamResultModel instance = newInstance(repositoryManagerProvider.get());
    StudyExamResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyExamResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only wraps the providers; none of them is called until get().
  public static StudyExamResultModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyExamResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs without the field writes, leaving mGson and mApplication null.
  public static StudyExamResultModel newInstance(IRepositoryManager repositoryManager) {
    return new StudyExamResultModel(repositoryManager);
  }
}
