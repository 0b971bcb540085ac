/*
 * Creates PerfectInfoModel for the dependency graph. get() constructs the model with the
 * repository manager and then sets its Gson and Application fields through
 * PerfectInfoModel_MembersInjector. Those fields are therefore null during construction. Every
 * get() call queries each provider once and yields a fresh instance.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectInfoModel_Factory implements Factory<PerfectInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerfectInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PerfectInfoModel get() {
    // The constructor takes only the repository manager; the two fields are injected right after
    // it returns.
    PerfectInfoModel instance = new PerfectInfoModel(repositoryManagerProvider.get());
    PerfectInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PerfectInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers unchanged; nothing is resolved until get() runs.
   */
  public static PerfectInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PerfectInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model's mGson and mApplication stay null until set
   * separately.
   */
  public static PerfectInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new PerfectInfoModel(repositoryManager);
  }
}
