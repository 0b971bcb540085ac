/*
 * Dagger factory that builds CheckStateFailureModel in two steps. get() first constructs the model
 * with the repository manager, then fills mGson and mApplication through the members injector's
 * static setters. Every get() call makes a new instance and queries all three providers again.
 * create only wraps the providers, and newInstance leaves out field injection.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckStateFailureModel_Factory implements Factory<CheckStateFailureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckStateFailureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckStateFailureModel get() {
    // The constructor must run first because the field setters need an existing instance; the
    // order of the two setters does not matter.
    CheckStateFailureModel instance = new CheckStateFailureModel(repositoryManagerProvider.get());
    CheckStateFailureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckStateFailureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckStateFailureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckStateFailureModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null until the
   * setters or injectMembers run.
   */
  public static CheckStateFailureModel newInstance(IRepositoryManager repositoryManager) {
    return new CheckStateFailureModel(repositoryManager);
  }
}
