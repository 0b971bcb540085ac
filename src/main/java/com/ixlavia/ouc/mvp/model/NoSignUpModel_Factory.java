/*
 * Creates NoSignUpModel for the dependency graph. get() first constructs the model with the
 * repository manager, then fills its Gson and Application fields through the members injector. The
 * fields therefore hold values only after construction finishes. Each get() call asks every
 * provider once and returns a new instance.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoSignUpModel_Factory implements Factory<NoSignUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoSignUpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NoSignUpModel get() {
    // Field injection must follow construction because the fields can only be set on an existing
    // object.
    NoSignUpModel instance = new NoSignUpModel(repositoryManagerProvider.get());
    NoSignUpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NoSignUpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public static NoSignUpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoSignUpModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until
   * injectMembers or the static helpers run.
   */
  public static NoSignUpModel newInstance(IRepositoryManager repositoryManager) {
    return new NoSignUpModel(repositoryManager);
  }
}
