/*
 * Creates a StudyDiscussionModel on each get() call in two steps. The constructor receives the
 * repository manager, and then the Gson and Application fields are set through
 * StudyDiscussionModel_MembersInjector. The providers are stored once at creation and queried
 * again for every model built, so no instance is cached here.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyDiscussionModel_Factory implements Factory<StudyDiscussionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyDiscussionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyDiscussionModel get() {
    // The StudyDiscussionModel constructor only passes the repository manager on and leaves mGson
    // and mApplication unset, so the two injector calls that follow are what fill them.
    StudyDiscussionModel instance = new StudyDiscussionModel(repositoryManagerProvider.get());
    StudyDiscussionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyDiscussionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyDiscussionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyDiscussionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the two field assignments that get() performs, so a model from here has no Gson or
   * Application until someone sets them.
   */
  public static StudyDiscussionModel newStudyDiscussionModel(IRepositoryManager repositoryManager) {
    return new StudyDiscussionModel(repositoryManager);
  }
}
