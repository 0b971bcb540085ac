/*
 * Supplies IntentionLabelModel objects for dependency injection. get() constructs the model from
 * the repository manager provider and then fills its Gson and Application fields with
 * IntentionLabelModel_MembersInjector's static setters.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentionLabelModel_Factory implements Factory<IntentionLabelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IntentionLabelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IntentionLabelModel get() {
    // A fresh model is built on every call, and each provider is asked again. The constructor
    // comes first because the fields can be written only on an existing instance.
    IntentionLabelModel instance = new IntentionLabelModel(repositoryManagerProvider.get());
    IntentionLabelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IntentionLabelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the same providers in the same order.
   */
  public static IntentionLabelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IntentionLabelModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication remain null on the returned model.
   */
  public static IntentionLabelModel newInstance(IRepositoryManager repositoryManager) {
    return new IntentionLabelModel(repositoryManager);
  }
}
