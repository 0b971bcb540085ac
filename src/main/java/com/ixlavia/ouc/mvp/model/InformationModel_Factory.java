/*
 * Creates InformationModel instances for dependency injection. get() builds one with the
 * repository manager from its provider, then sets the Gson and Application fields through
 * InformationModel_MembersInjector before returning it.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationModel_Factory implements Factory<InformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InformationModel get() {
    // Each call builds a new model and calls every provider's get() again; the factory itself
    // keeps no instance. The constructor runs first because fields can only be set on an object
    // that already exists.
    InformationModel instance = new InformationModel(repositoryManagerProvider.get());
    InformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same three providers in the same order.
   */
  public static InformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model still has mGson and mApplication set to null.
   */
  public static InformationModel newInstance(IRepositoryManager repositoryManager) {
    return new InformationModel(repositoryManager);
  }
}
