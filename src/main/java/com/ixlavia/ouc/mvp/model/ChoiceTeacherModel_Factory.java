/*
 * Dagger factory for ChoiceTeacherModel. get() calls the constructor with the repository manager
 * and then uses the members injector's static setters to assign Gson and Application. Each call
 * returns a new model and queries every provider again. create stores the three providers in a
 * factory, and newInstance returns a model with neither field set.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoiceTeacherModel_Factory implements Factory<ChoiceTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChoiceTeacherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChoiceTeacherModel get() {
    // The instance must exist before the static setters can assign its package-private fields.
    ChoiceTeacherModel instance = new ChoiceTeacherModel(repositoryManagerProvider.get());
    ChoiceTeacherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChoiceTeacherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChoiceTeacherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChoiceTeacherModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication stay null.
   */
  public static ChoiceTeacherModel newInstance(IRepositoryManager repositoryManager) {
    return new ChoiceTeacherModel(repositoryManager);
  }
}
