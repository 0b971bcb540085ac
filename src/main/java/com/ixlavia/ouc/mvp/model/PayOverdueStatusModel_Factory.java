/*
 * Creates PayOverdueStatusModel for the dependency graph. get() runs the constructor with the
 * repository manager and then sets the Gson and Application fields through the members injector.
 * The fields stay null until construction ends. Each get() call resolves every provider once and
 * returns a new model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayOverdueStatusModel_Factory implements Factory<PayOverdueStatusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayOverdueStatusModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayOverdueStatusModel get() {
    // Construction must come first because the field setters need an existing object.
    PayOverdueStatusModel instance = new PayOverdueStatusModel(repositoryManagerProvider.get());
    PayOverdueStatusModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayOverdueStatusModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the three providers without calling them; resolution happens only in get().
   */
  public static PayOverdueStatusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayOverdueStatusModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication remain null until set
   * separately.
   */
  public static PayOverdueStatusModel newInstance(IRepositoryManager repositoryManager) {
    return new PayOverdueStatusModel(repositoryManager);
  }
}
