/*
 * Builds CardbagModel objects. The repository manager is passed to the constructor, and Gson and
 * Application are then written through CardbagModel_MembersInjector. Every call to get pulls new
 * values from the three stored providers, so whether results share dependencies depends on those
 * providers.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardbagModel_Factory implements Factory<CardbagModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardbagModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CardbagModel get() {
    // The instance must exist before its fields are injected, which fixes this order.
    CardbagModel instance = newInstance(repositoryManagerProvider.get());
    CardbagModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CardbagModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CardbagModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static equivalent of the constructor, taking the providers in the same order.
    return new CardbagModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CardbagModel newInstance(IRepositoryManager repositoryManager) {
    // Constructor only; Gson and Application stay null until the injector runs.
    return new CardbagModel(repositoryManager);
  }
}
