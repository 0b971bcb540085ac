/*
 * Creates SelectCompanyModel instances: get() constructs the model with the repository manager,
 * then writes its Gson and Application fields through SelectCompanyModel_MembersInjector. Each
 * get() call fetches from all providers again, so sharing is decided by the providers passed to
 * create.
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
public final class SelectCompanyModel_Factory implements Factory<SelectCompanyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCompanyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectCompanyModel get() {
    // The instance must exist before its fields can be injected, so the constructor call comes
    // first.
    SelectCompanyModel instance = newInstance(repositoryManagerProvider.get());
    SelectCompanyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectCompanyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the three providers; none is resolved until get() is called.
  public static SelectCompanyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectCompanyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Produces a model without field injection, leaving mGson and mApplication null.
  public static SelectCompanyModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectCompanyModel(repositoryManager);
  }
}
