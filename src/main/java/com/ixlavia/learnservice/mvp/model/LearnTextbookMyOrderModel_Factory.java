/*
 * Makes LearnTextbookMyOrderModel instances for injection. get() constructs the model from the
 * repository manager through newInstance. It then assigns the Gson and Application fields through
 * LearnTextbookMyOrderModel_MembersInjector's static setters. A new model comes back from every
 * get(); the FragmentScope annotation on the model class does not change what this method does.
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
public final class LearnTextbookMyOrderModel_Factory implements Factory<LearnTextbookMyOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LearnTextbookMyOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LearnTextbookMyOrderModel get() {
    // Each provider is read once per call, in this order: repository manager, Gson, Application.
    LearnTextbookMyOrderModel instance = newInstance(repositoryManagerProvider.get());
    LearnTextbookMyOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LearnTextbookMyOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LearnTextbookMyOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LearnTextbookMyOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model whose Gson and Application fields are still null.
  public static LearnTextbookMyOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new LearnTextbookMyOrderModel(repositoryManager);
  }
}
