/*
 * Creates RollModel instances: get() constructs the model with the repository manager, then sets
 * its Gson and Application fields through RollModel_MembersInjector. Each get() resolves all
 * providers again, so sharing depends on them.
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
public final class RollModel_Factory implements Factory<RollModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RollModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RollModel get() {
    // The fields can only be set once the constructor has produced the instance.
    RollModel instance = newInstance(repositoryManagerProvider.get());
    RollModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RollModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Holds the providers and resolves none of them until get() is called.
  public static RollModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RollModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The model returned here has no injected fields yet.
  public static RollModel newInstance(IRepositoryManager repositoryManager) {
    return new RollModel(repositoryManager);
  }
}
