/*
 * Creates PhoneLoginModel instances for the dependency graph. get() first constructs the model
 * with the repository manager, then sets its Gson and Application fields through the members
 * injector. Every get() call resolves all three providers again, so whether instances are shared
 * depends on the providers passed in.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneLoginModel_Factory implements Factory<PhoneLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhoneLoginModel get() {
    // Construction must come first because the field setters need an existing instance; the fields
    // stay null until the next two lines run.
    PhoneLoginModel instance = newInstance(repositoryManagerProvider.get());
    PhoneLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhoneLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers; nothing is resolved until get() is called.
  public static PhoneLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhoneLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model whose injected fields are still null; a caller using this directly has to set
  // them.
  public static PhoneLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new PhoneLoginModel(repositoryManager);
  }
}
