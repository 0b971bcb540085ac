/*
 * Builds a ThirdLoginBindPhoneModel for Dagger: it calls the constructor with the repository
 * manager, then sets the Gson and Application fields through the members injector.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Caches nothing, so every get call returns a new model.
 */
public final class ThirdLoginBindPhoneModel_Factory implements Factory<ThirdLoginBindPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThirdLoginBindPhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThirdLoginBindPhoneModel get() {
    // The instance has to exist before field injection, so the constructor runs first.
    ThirdLoginBindPhoneModel instance = newInstance(repositoryManagerProvider.get());
    // Gson is assigned before Application, and each provider is queried once per build.
    ThirdLoginBindPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ThirdLoginBindPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creator that takes the same three providers in the same order as the constructor.
   */
  public static ThirdLoginBindPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThirdLoginBindPhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only its constructor dependency, so its injected fields are still null.
   */
  public static ThirdLoginBindPhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new ThirdLoginBindPhoneModel(repositoryManager);
  }
}
