/*
 * Supplies StudyExamModel objects to the object graph. get() builds a model from the
 * repository-manager provider, then fills its Gson and Application fields through the static
 * setters of StudyExamModel_MembersInjector. Nothing is cached here, so every get() queries all
 * three providers and returns a new instance.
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
public final class StudyExamModel_Factory implements Factory<StudyExamModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyExamModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyExamModel get() {
    // The constructor runs first, because the field setters need an existing instance.
    StudyExamModel instance = newInstance(repositoryManagerProvider.get());
    StudyExamModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyExamModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the three providers without calling them; they are first used in get().
  public static StudyExamModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyExamModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds without field injection, so mGson and mApplication stay null unless set afterwards.
  public static StudyExamModel newInstance(IRepositoryManager repositoryManager) {
    return new StudyExamModel(repositoryManager);
  }
}
