/*
 * Produces LearnTextbookModel instances. get() builds one from the repository manager, then
 * injects its Gson and Application fields through the members injector's static setters. Each call
 * returns a new object and reads one value from each of the three providers.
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
public final class LearnTextbookModel_Factory implements Factory<LearnTextbookModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LearnTextbookModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LearnTextbookModel get() {
    // The constructor runs before field injection, so mGson and mApplication are still null inside
    // the model's constructor.
    LearnTextbookModel instance = newInstance(repositoryManagerProvider.get());
    LearnTextbookModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LearnTextbookModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LearnTextbookModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LearnTextbookModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model whose Gson and Application fields are not yet set.
  public static LearnTextbookModel newInstance(IRepositoryManager repositoryManager) {
    return new LearnTextbookModel(repositoryManager);
  }
}
