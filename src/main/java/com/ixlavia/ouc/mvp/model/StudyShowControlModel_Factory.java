/*
 * Supplies StudyShowControlModel instances to Dagger. The repository manager goes to the
 * constructor, and then Gson and Application are written through
 * StudyShowControlModel_MembersInjector. A new model is created on each get call, with all three
 * providers read again.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyShowControlModel_Factory implements Factory<StudyShowControlModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyShowControlModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyShowControlModel get() {
    // The model must be constructed before its fields can be assigned, which fixes the order of
    // these three steps.
    StudyShowControlModel instance = new StudyShowControlModel(repositoryManagerProvider.get());
    StudyShowControlModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyShowControlModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyShowControlModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyShowControlModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection only, so the Gson and Application fields are null until someone
   * injects them.
   */
  public static StudyShowControlModel newInstance(IRepositoryManager repositoryManager) {
    return new StudyShowControlModel(repositoryManager);
  }
}
