/*
 * Builds StudyPublishNoteModel objects for injection. get() first calls the constructor with the
 * repository manager, then sets the Gson and Application fields through
 * StudyPublishNoteModel_MembersInjector. The three providers are stored when the factory is
 * created and asked again on every get(), so each call returns a new model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyPublishNoteModel_Factory implements Factory<StudyPublishNoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyPublishNoteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyPublishNoteModel get() {
    StudyPublishNoteModel instance = new StudyPublishNoteModel(repositoryManagerProvider.get());
    // Field injection needs an object that already exists, so these two calls come after the
    // constructor. Their order relative to each other does not matter.
    StudyPublishNoteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyPublishNoteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyPublishNoteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyPublishNoteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path only runs the constructor, so mGson and mApplication stay unset until something
   * injects them.
   */
  public static StudyPublishNoteModel newStudyPublishNoteModel(IRepositoryManager repositoryManager) {
    return new StudyPublishNoteModel(repositoryManager);
  }
}
