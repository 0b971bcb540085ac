/*
 * Produces FindTeacherModel objects for the dependency graph. get first constructs the model with
 * the repository manager from its provider. It then assigns the Gson and Application fields using
 * FindTeacherModel_MembersInjector's static setters. create builds the factory from three
 * providers, and newInstance gives a constructor-only model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindTeacherModel_Factory implements Factory<FindTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindTeacherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindTeacherModel get() {
    // The constructor must run before the setters because they write into this instance. Each get
    // call yields a separate object.
    FindTeacherModel instance = new FindTeacherModel(repositoryManagerProvider.get());
    FindTeacherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindTeacherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindTeacherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindTeacherModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication are null on the result until they
   * are set elsewhere.
   */
  public static FindTeacherModel newInstance(IRepositoryManager repositoryManager) {
    return new FindTeacherModel(repositoryManager);
  }
}
