/*
 * Supplies StudyIntroductionModel objects. get() calls the constructor with the repository manager
 * from its provider, then sets Gson and Application through
 * StudyIntroductionModel_MembersInjector. Every call queries the providers again and returns a new
 * instance.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyIntroductionModel_Factory implements Factory<StudyIntroductionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyIntroductionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyIntroductionModel get() {
    // Uses new directly rather than the static builder below; both yield the same instance before
    // its fields are filled.
    StudyIntroductionModel instance = new StudyIntroductionModel(repositoryManagerProvider.get());
    StudyIntroductionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyIntroductionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers unevaluated until get() is called.
   */
  public static StudyIntroductionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyIntroductionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builder is named newStudyIntroductionModel, not newInstance as in the neighbouring
   * factories. It skips field injection, so mGson and mApplication remain null.
   */
  public static StudyIntroductionModel newStudyIntroductionModel(IRepositoryManager repositoryManager) {
    return new StudyIntroductionModel(repositoryManager);
  }
}
