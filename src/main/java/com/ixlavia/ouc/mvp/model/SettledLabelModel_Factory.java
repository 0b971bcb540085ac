/*
 * Creates SettledLabelModel instances for Dagger by passing the repository manager to the
 * constructor and then setting Gson and Application through SettledLabelModel_MembersInjector. A
 * new model is built on every get call, and all three providers are read again each time.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettledLabelModel_Factory implements Factory<SettledLabelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettledLabelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettledLabelModel get() {
    // The instance must exist before its fields can be assigned, so construction precedes the two
    // inject calls.
    SettledLabelModel instance = new SettledLabelModel(repositoryManagerProvider.get());
    SettledLabelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettledLabelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettledLabelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettledLabelModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication null for a caller to set separately.
   */
  public static SettledLabelModel newInstance(IRepositoryManager repositoryManager) {
    return new SettledLabelModel(repositoryManager);
  }
}
