/*
 * Creates a StudyEboardModel on each get() call: the constructor takes the repository manager,
 * then StudyEboardModel_MembersInjector's static setters fill mGson and mApplication. The three
 * providers are kept for the factory's lifetime and queried for every model built, so each call
 * returns a new instance.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyEboardModel_Factory implements Factory<StudyEboardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyEboardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyEboardModel get() {
    // Fields are set only after construction, because the setters need an existing object; the
    // StudyEboardModel constructor itself only passes the repository manager on.
    StudyEboardModel instance = new StudyEboardModel(repositoryManagerProvider.get());
    StudyEboardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyEboardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyEboardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyEboardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model made here has no Gson or Application until they are set separately.
   */
  public static StudyEboardModel newStudyEboardModel(IRepositoryManager repositoryManager) {
    return new StudyEboardModel(repositoryManager);
  }
}
