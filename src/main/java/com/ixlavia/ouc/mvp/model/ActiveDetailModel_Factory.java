/*
 * Builds ActiveDetailModel instances in two steps: constructor injection with the repository
 * manager, then field injection of Gson and Application through the members injector's static
 * setters. Each call to get asks every provider again, so whether instances or dependencies are
 * shared depends on the providers passed in, not on this class.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveDetailModel_Factory implements Factory<ActiveDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActiveDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActiveDetailModel get() {
    // Order matters here: the object must exist before its fields can be set, so newInstance runs
    // first and the two inject calls follow.
    ActiveDetailModel instance = newInstance(repositoryManagerProvider.get());
    ActiveDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActiveDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ActiveDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActiveDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Kept apart from get so the constructor step can be used on its own. The model it returns still
   * has null Gson and Application fields.
   */
  public static ActiveDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ActiveDetailModel(repositoryManager);
  }
}
