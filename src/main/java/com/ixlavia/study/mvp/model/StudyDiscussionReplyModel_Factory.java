/*
 * Builds a StudyDiscussionReplyModel for each get() call. newInstance constructs it with the
 * repository manager, and then StudyDiscussionReplyModel_MembersInjector's static setters fill its
 * Gson and Application fields. The providers are fixed when the factory is created and queried
 * afresh for every model built, so separate calls never return the same instance from here.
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
public final class StudyDiscussionReplyModel_Factory implements Factory<StudyDiscussionReplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyDiscussionReplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyDiscussionReplyModel get() {
    // Going through newInstance keeps a single construction path for get() and for outside
    // callers; get() adds only the field step.
    StudyDiscussionReplyModel instance = newInstance(repositoryManagerProvider.get());
    StudyDiscussionReplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyDiscussionReplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyDiscussionReplyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyDiscussionReplyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs only; the Gson and Application fields are left for the caller or for get() to set.
  public static StudyDiscussionReplyModel newInstance(IRepositoryManager repositoryManager) {
    return new StudyDiscussionReplyModel(repositoryManager);
  }
}
