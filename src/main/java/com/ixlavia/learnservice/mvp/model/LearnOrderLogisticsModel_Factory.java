/*
 * Builds LearnOrderLogisticsModel instances for injection. get() first constructs the model with a
 * repository manager through newInstance. It then sets the model's Gson and Application fields
 * through the members injector's static setters, so each call yields a new model with both fields
 * filled. Because the setters run after the constructor, the constructor cannot rely on those
 * fields.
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
public final class LearnOrderLogisticsModel_Factory implements Factory<LearnOrderLogisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LearnOrderLogisticsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LearnOrderLogisticsModel get() {
    // Every call creates a new model; this factory itself keeps none between calls.
    LearnOrderLogisticsModel instance = newInstance(repositoryManagerProvider.get());
    LearnOrderLogisticsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LearnOrderLogisticsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LearnOrderLogisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LearnOrderLogisticsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LearnOrderLogisticsModel newInstance(IRepositoryManager repositoryManager) {
    return new LearnOrderLogisticsModel(repositoryManager);
  }
}
