/*
 * Dagger factory for ClassroomModel. get() builds the model with the repository manager, then
 * passes the Gson and Application provider values to the members injector's static setters. Each
 * call yields a separate instance and queries every provider again. create wraps the three
 * providers, and newInstance builds a model without its injected fields.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassroomModel_Factory implements Factory<ClassroomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassroomModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassroomModel get() {
    // The constructor runs first because the setters need an existing instance to write into.
    ClassroomModel instance = new ClassroomModel(repositoryManagerProvider.get());
    ClassroomModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassroomModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClassroomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassroomModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until they are injected separately.
   */
  public static ClassroomModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassroomModel(repositoryManager);
  }
}
