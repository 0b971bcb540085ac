/*
 * Builds FlipMainModel instances. get constructs the model from the repository-manager provider.
 * It then fills the Gson and Application fields through FlipMainModel_MembersInjector's static
 * setters. create wraps the three providers, while newInstance only runs the constructor and
 * injects no fields.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlipMainModel_Factory implements Factory<FlipMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlipMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FlipMainModel get() {
    // Construction precedes injection because the setters need a target object. Every get creates
    // a new model.
    FlipMainModel instance = new FlipMainModel(repositoryManagerProvider.get());
    FlipMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FlipMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FlipMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FlipMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model's Gson and Application are still null, since no setter is called here.
   */
  public static FlipMainModel newInstance(IRepositoryManager repositoryManager) {
    return new FlipMainModel(repositoryManager);
  }
}
