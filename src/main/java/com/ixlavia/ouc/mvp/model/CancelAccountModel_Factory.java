/*
 * Makes CancelAccountModel instances by running its constructor with the repository manager, then
 * filling Gson and Application through CancelAccountModel_MembersInjector. All three providers are
 * kept from construction, and get asks each of them again on every call, so how long a result's
 * dependencies live is decided by those providers.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelAccountModel_Factory implements Factory<CancelAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CancelAccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CancelAccountModel get() {
    // The field writes below need a constructed instance, so this has to come first.
    CancelAccountModel instance = newInstance(repositoryManagerProvider.get());
    CancelAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CancelAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CancelAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static helper equal to calling the constructor with the same three providers.
    return new CancelAccountModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CancelAccountModel newInstance(IRepositoryManager repositoryManager) {
    // The constructor step alone; the model comes back without Gson or Application.
    return new CancelAccountModel(repositoryManager);
  }
}
