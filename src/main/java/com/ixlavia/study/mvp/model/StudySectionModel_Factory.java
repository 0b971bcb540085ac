/*
 * Creates StudySectionModel objects. get() goes through the static newInstance to run the
 * constructor with the repository manager, then sets mGson and mApplication through
 * StudySectionModel_MembersInjector. The three providers are stored at construction and each is
 * asked once per get(), so every call returns a new model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudySectionModel_Factory implements Factory<StudySectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudySectionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudySectionModel get() {
    // Using newInstance here means get() and outside callers of newInstance build the model the
    // same way; only get() then fills the two fields.
    StudySectionModel instance = newInstance(repositoryManagerProvider.get());
    // The fields can only be set once an object exists, so injection follows construction. Without
    // these lines both would remain null.
    StudySectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudySectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudySectionModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudySectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model with only the repository manager passed in; mGson and mApplication stay unset
  // unless injected afterwards.
  public static StudySectionModel newInstance(IRepositoryManager repositoryManager) {
    return new StudySectionModel(repositoryManager);
  }
}
