/*
 * Builds ElectiveModel instances for the dependency graph. get runs the constructor with the
 * repository manager from its provider. It then fills the Gson and Application fields through
 * ElectiveModel_MembersInjector's static setters.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectiveModel_Factory implements Factory<ElectiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElectiveModel get() {
    // Construction comes first because the field setters need an existing instance. Every get call
    // produces a new object.
    ElectiveModel instance = new ElectiveModel(repositoryManagerProvider.get());
    ElectiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElectiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElectiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElectiveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null until something injects them
   * separately.
   */
  public static ElectiveModel newInstance(IRepositoryManager repositoryManager) {
    return new ElectiveModel(repositoryManager);
  }
}
