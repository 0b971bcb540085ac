/*
 * Supplies StudyIndex0829Model instances to Dagger. The repository manager goes to the
 * constructor, then Gson and Application are assigned through StudyIndex0829Model_MembersInjector.
 * On each get call all three providers are read again and a new model is returned.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyIndex0829Model_Factory implements Factory<StudyIndex0829Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyIndex0829Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyIndex0829Model get() {
    // Constructor injection must run first so that the two field writes below have an instance to
    // target.
    StudyIndex0829Model instance = new StudyIndex0829Model(repositoryManagerProvider.get());
    StudyIndex0829Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyIndex0829Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyIndex0829Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyIndex0829Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model only, leaving mGson and mApplication null until injected separately.
   */
  public static StudyIndex0829Model newInstance(IRepositoryManager repositoryManager) {
    return new StudyIndex0829Model(repositoryManager);
  }
}
