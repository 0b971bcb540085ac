/*
 * Builds NewActiveModel instances for dependency injection. get() constructs the model from the
 * repository manager provider and then sets its Gson and Application fields through
 * NewActiveModel_MembersInjector's static setters.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewActiveModel_Factory implements Factory<NewActiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewActiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewActiveModel get() {
    // A new model is made on every call and each provider is asked again; the factory holds no
    // instance. The fields are written after construction because they need an existing object.
    NewActiveModel instance = new NewActiveModel(repositoryManagerProvider.get());
    NewActiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewActiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, with the providers in the same order.
   */
  public static NewActiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewActiveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication stay null on the result.
   */
  public static NewActiveModel newInstance(IRepositoryManager repositoryManager) {
    return new NewActiveModel(repositoryManager);
  }
}
