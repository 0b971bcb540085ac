/*
 * Supplies StudyPracticeResultModel objects. get() builds the model with the repository manager
 * from its provider, then fills Gson and Application through
 * StudyPracticeResultModel_MembersInjector. The factory holds no instance, so every get() asks the
 * providers again and returns a new model.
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
public final class StudyPracticeResultModel_Factory implements Factory<StudyPracticeResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyPracticeResultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyPracticeResultModel get() {
    // The model is created before the two setters, which write into it.
    StudyPracticeResultModel instance = newInstance(repositoryManagerProvider.get());
    StudyPracticeResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyPracticeResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Wraps the three providers without calling any of them.
  public static StudyPracticeResultModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyPracticeResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without field injection; mGson and mApplication stay null until set.
  public static StudyPracticeResultModel newInstance(IRepositoryManager repositoryManager) {
    return new StudyPracticeResultModel(repositoryManager);
  }
}
