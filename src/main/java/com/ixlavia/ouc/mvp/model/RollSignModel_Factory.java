/*
 * Creates RollSignModel instances by constructing with the repository manager and then injecting
 * Gson and Application through RollSignModel_MembersInjector. Every get() call resolves each
 * provider again, so whether objects are shared depends on those providers.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RollSignModel_Factory implements Factory<RollSignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RollSignModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RollSignModel get() {
    // Construction comes first so the two field setters have an instance to write into.
    RollSignModel instance = newInstance(repositoryManagerProvider.get());
    RollSignModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RollSignModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only keeps the providers; nothing is resolved until get() runs.
  public static RollSignModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RollSignModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Gives back a model whose Gson and Application fields are still null.
  public static RollSignModel newInstance(IRepositoryManager repositoryManager) {
    return new RollSignModel(repositoryManager);
  }
}
