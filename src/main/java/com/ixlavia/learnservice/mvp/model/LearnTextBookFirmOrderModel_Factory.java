/*
 * Creates a LearnTextBookFirmOrderModel for injection in two steps: newInstance builds it from the
 * repository manager, then get() fills its Gson and Application fields through the members
 * injector's static setters. Every get() builds a separate instance and reads each of the three
 * providers once.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearnTextBookFirmOrderModel_Factory implements Factory<LearnTextBookFirmOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LearnTextBookFirmOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LearnTextBookFirmOrderModel get() {
    LearnTextBookFirmOrderModel instance = newInstance(repositoryManagerProvider.get());
    LearnTextBookFirmOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LearnTextBookFirmOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers; nothing is resolved until get() is called.
  public static LearnTextBookFirmOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LearnTextBookFirmOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs the model without its injected fields, so a caller using this alone must set Gson
  // and Application itself.
  public static LearnTextBookFirmOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new LearnTextBookFirmOrderModel(repositoryManager);
  }
}
