/*
 * Builds a StudyStateShowModel for Dagger: it calls the constructor with the repository manager,
 * then fills the Gson and Application fields through the members injector.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no instance of its own, so each get call builds and returns a new model.
 */
public final class StudyStateShowModel_Factory implements Factory<StudyStateShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyStateShowModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyStateShowModel get() {
    // The constructor runs first, because the field setters below need an existing instance.
    StudyStateShowModel instance = newInstance(repositoryManagerProvider.get());
    // Each provider's get is called once per model, Gson before Application.
    StudyStateShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyStateShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and takes the three providers in the
   * same order.
   */
  public static StudyStateShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyStateShowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Supplies only the constructor dependency, so both injected fields are still null in the
   * returned model.
   */
  public static StudyStateShowModel newInstance(IRepositoryManager repositoryManager) {
    return new StudyStateShowModel(repositoryManager);
  }
}
