/*
 * Builds CustomWebModel objects for Dagger. get() constructs the model from the repository
 * manager, then fills mGson and mApplication using the static setters of a members injector class.
 * create() wraps the three providers, and newInstance() runs the constructor alone.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomWebModel_Factory implements Factory<CustomWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomWebModel get() {
    // Construction precedes field injection, so the model's constructor cannot rely on mGson or
    // mApplication. Each call reads each provider once and returns a new model.
    CustomWebModel instance = new CustomWebModel(repositoryManagerProvider.get());
    CustomWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The Application field is injected after the Gson field.
    CustomWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomWebModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only, so the returned model has neither injected field set.
   */
  public static CustomWebModel newInstance(IRepositoryManager repositoryManager) {
    return new CustomWebModel(repositoryManager);
  }
}
