/*
 * Supplies StudyPracticeDoModel objects. get() constructs the model from the repository-manager
 * provider, then sets Gson and Application through StudyPracticeDoModel_MembersInjector. Nothing
 * is cached, so every get() asks all three providers again and returns a new model.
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
public final class StudyPracticeDoModel_Factory implements Factory<StudyPracticeDoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyPracticeDoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyPracticeDoModel get() {
    // The Gson set just after this is required before submitPractice can serialise answers.
    StudyPracticeDoModel instance = newInstance(repositoryManagerProvider.get());
    StudyPracticeDoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyPracticeDoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Wraps the providers without calling them.
  public static StudyPracticeDoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyPracticeDoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs without field injection; mGson stays null here, so submitPractice would throw until
  // it is set.
  public static StudyPracticeDoModel newInstance(IRepositoryManager repositoryManager) {
    return new StudyPracticeDoModel(repositoryManager);
  }
}
