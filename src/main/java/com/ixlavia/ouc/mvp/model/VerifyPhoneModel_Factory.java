/*
 * Builds a VerifyPhoneModel for Dagger: it calls the constructor with the repository manager, then
 * sets Gson and Application through the members injector.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers but no model, so every get call produces a new one.
 */
public final class VerifyPhoneModel_Factory implements Factory<VerifyPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifyPhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VerifyPhoneModel get() {
    // Field injection needs an existing object, so the constructor runs first.
    VerifyPhoneModel instance = newInstance(repositoryManagerProvider.get());
    // Gson is set before Application, with one provider call each.
    VerifyPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VerifyPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creator that matches the constructor's three providers and their order.
   */
  public static VerifyPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerifyPhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has only its constructor dependency, so its injected fields are null.
   */
  public static VerifyPhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new VerifyPhoneModel(repositoryManager);
  }
}
