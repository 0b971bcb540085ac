/*
 * Produces a new StudyDiscussionReplyDetailModel on every get() call. The constructor receives the
 * repository manager first, and only then are the Gson and Application fields set through
 * StudyDiscussionReplyDetailModel_MembersInjector. The three providers are stored at creation and
 * queried for each model built, so this factory keeps no instance of its own.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyDiscussionReplyDetailModel_Factory implements Factory<StudyDiscussionReplyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyDiscussionReplyDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyDiscussionReplyDetailModel get() {
    // Construction must come first because the field setters need an instance; the constructor
    // therefore cannot use mGson or mApplication.
    StudyDiscussionReplyDetailModel instance = new StudyDiscussionReplyDetailModel(repositoryManagerProvider.get());
    StudyDiscussionReplyDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyDiscussionReplyDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyDiscussionReplyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyDiscussionReplyDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without the two field assignments, so mGson and mApplication stay unset until
   * set elsewhere.
   */
  public static StudyDiscussionReplyDetailModel newStudyDiscussionReplyDetailModel(IRepositoryManager repositoryManager) {
    return new StudyDiscussionReplyDetailModel(repositoryManager);
  }
}
