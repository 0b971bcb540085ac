/*
 * Builds a StudyExamDoModel for each get() call. newInstance constructs the model with the
 * repository manager, and then StudyExamDoModel_MembersInjector sets its Gson and Application
 * fields. The providers are fixed when the factory is created and queried afresh each time, so
 * every call returns a separate model.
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
public final class StudyExamDoModel_Factory implements Factory<StudyExamDoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyExamDoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyExamDoModel get() {
    // The Gson set here is what submitExam uses to serialize answers, so it must be in place
    // before the model is handed out.
    StudyExamDoModel instance = newInstance(repositoryManagerProvider.get());
    StudyExamDoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyExamDoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyExamDoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyExamDoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // A model made only here has no Gson, so submitExam cannot serialize answers until mGson is set.
  public static StudyExamDoModel newInstance(IRepositoryManager repositoryManager) {
    return new StudyExamDoModel(repositoryManager);
  }
}
