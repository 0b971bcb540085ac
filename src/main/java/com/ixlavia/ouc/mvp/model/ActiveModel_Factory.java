/*
 * Creates ActiveModel objects by calling the constructor with the repository manager and then
 * setting Gson and Application through ActiveModel_MembersInjector. The three providers are fixed
 * at construction, and every call to get pulls a new value from each one. The lifetime of the
 * results is therefore set by those providers.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveModel_Factory implements Factory<ActiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActiveModel get() {
    // The instance has to exist before field injection can happen, so the constructor step comes
    // first.
    ActiveModel instance = newInstance(repositoryManagerProvider.get());
    ActiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ActiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static entry point that does the same as the constructor and takes the providers in the same
    // order.
    return new ActiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ActiveModel newInstance(IRepositoryManager repositoryManager) {
    // Runs the constructor step only; the returned model still has null Gson and Application
    // fields.
    return new ActiveModel(repositoryManager);
  }
}
