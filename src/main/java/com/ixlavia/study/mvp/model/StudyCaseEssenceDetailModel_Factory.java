/*
 * Produces a StudyCaseEssenceDetailModel from a repository manager provider plus Gson and
 * Application providers. get constructs the model, then fills its two fields through the
 * StudyCaseEssenceDetailModel_MembersInjector setters, returning a new instance every time. create
 * just stores the providers, while newStudyCaseEssenceDetailModel performs constructor injection
 * alone.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyCaseEssenceDetailModel_Factory implements Factory<StudyCaseEssenceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyCaseEssenceDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyCaseEssenceDetailModel get() {
    // Construction must precede the setters, which need an existing object to write into.
    StudyCaseEssenceDetailModel instance = new StudyCaseEssenceDetailModel(repositoryManagerProvider.get());
    StudyCaseEssenceDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyCaseEssenceDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyCaseEssenceDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyCaseEssenceDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null, since no setter is called.
   */
  public static StudyCaseEssenceDetailModel newStudyCaseEssenceDetailModel(IRepositoryManager repositoryManager) {
    return new StudyCaseEssenceDetailModel(repositoryManager);
  }
}
