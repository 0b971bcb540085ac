/*
 * Supplies StudyPracticeModel objects. get() constructs the model from the repository-manager
 * provider, then sets Gson and Application through StudyPracticeModel_MembersInjector. Nothing is
 * kept between calls, so each get() queries the three providers and yields a new instance.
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
public final class StudyPracticeModel_Factory implements Factory<StudyPracticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyPracticeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyPracticeModel get() {
    // Construction precedes the field writes because they need this instance.
    StudyPracticeModel instance = newInstance(repositoryManagerProvider.get());
    StudyPracticeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyPracticeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the providers only; none is called until get().
  public static StudyPracticeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyPracticeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs without setting mGson or mApplication, which remain null.
  public static StudyPracticeModel newInstance(IRepositoryManager repositoryManager) {
    return new StudyPracticeModel(repositoryManager);
  }
}
