/*
 * Supplies StudyPracticeExplainModel objects. get() constructs the model with the repository
 * manager from its provider, then fills its Gson and Application fields through
 * StudyPracticeExplainModel_MembersInjector. No instance is retained, so each get() returns a new
 * model built from fresh provider values.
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
public final class StudyPracticeExplainModel_Factory implements Factory<StudyPracticeExplainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyPracticeExplainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyPracticeExplainModel get() {
    // The instance must exist before the setters below can write into it.
    StudyPracticeExplainModel instance = newInstance(repositoryManagerProvider.get());
    StudyPracticeExplainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyPracticeExplainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Holds the providers without evaluating them; evaluation happens in get().
  public static StudyPracticeExplainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyPracticeExplainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs the model without field injection, so its Gson and Application fields stay null
  // until something sets them.
  public static StudyPracticeExplainModel newInstance(IRepositoryManager repositoryManager) {
    return new StudyPracticeExplainModel(repositoryManager);
  }
}
