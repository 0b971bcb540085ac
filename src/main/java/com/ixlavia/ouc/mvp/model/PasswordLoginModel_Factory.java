/*
 * Creates PasswordLoginModel for the dependency graph. get() constructs the model with the
 * repository manager, then sets its Gson and Application fields through
 * PasswordLoginModel_MembersInjector. Because of that order, the fields are null during the
 * constructor. Each get() call queries every provider once and returns a fresh instance.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordLoginModel_Factory implements Factory<PasswordLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PasswordLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PasswordLoginModel get() {
    // The constructor receives only the repository manager. The two fields are filled afterwards,
    // one provider call each.
    PasswordLoginModel instance = new PasswordLoginModel(repositoryManagerProvider.get());
    PasswordLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PasswordLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public static PasswordLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PasswordLoginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, because it bypasses the field injection that get()
   * performs.
   */
  public static PasswordLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new PasswordLoginModel(repositoryManager);
  }
}
