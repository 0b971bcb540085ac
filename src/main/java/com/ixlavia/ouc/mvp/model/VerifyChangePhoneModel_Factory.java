/*
 * Builds a VerifyChangePhoneModel for Dagger: it calls the constructor with the repository
 * manager, then injects the Gson and Application fields through the members injector.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, never a model, so each get call returns a new instance.
 */
public final class VerifyChangePhoneModel_Factory implements Factory<VerifyChangePhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifyChangePhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VerifyChangePhoneModel get() {
    // The constructor must run before the field setters can act on the instance.
    VerifyChangePhoneModel instance = newInstance(repositoryManagerProvider.get());
    // Each provider is queried once per model, Gson first, then Application.
    VerifyChangePhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VerifyChangePhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creator that takes the same three providers as the constructor, in the same order.
   */
  public static VerifyChangePhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerifyChangePhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor dependency is supplied, so both injected fields start out null.
   */
  public static VerifyChangePhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new VerifyChangePhoneModel(repositoryManager);
  }
}
