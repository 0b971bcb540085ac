/*
 * Dagger factory for WebMeModel. get constructs the model with the repository manager, then sets
 * the Gson and Application fields through WebMeModel_MembersInjector, so each call returns a new,
 * fully injected instance.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebMeModel_Factory implements Factory<WebMeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebMeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WebMeModel get() {
    // The constructor must run first. The two inject calls then fill the fields it leaves unset.
    WebMeModel instance = new WebMeModel(repositoryManagerProvider.get());
    WebMeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebMeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WebMeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebMeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the constructor argument alone, so its Gson and Application fields stay
   * null until they are injected separately.
   */
  public static WebMeModel newInstance(IRepositoryManager repositoryManager) {
    return new WebMeModel(repositoryManager);
  }
}
