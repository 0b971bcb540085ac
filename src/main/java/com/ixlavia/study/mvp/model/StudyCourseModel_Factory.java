/*
 * Builds a complete StudyCourseModel whenever get() is called. It first constructs the model with
 * an IRepositoryManager, then sets the model's Gson and Application fields through the static
 * setters of StudyCourseModel_MembersInjector. The three providers are kept for the factory's
 * lifetime and queried afresh on every get(), so each call yields a new model.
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
public final class StudyCourseModel_Factory implements Factory<StudyCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyCourseModel get() {
    // Construction comes before field setting, so the StudyCourseModel constructor cannot rely on
    // mGson or mApplication being present.
    StudyCourseModel instance = newInstance(repositoryManagerProvider.get());
    StudyCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyCourseModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model without the field step that get() performs, so a caller using only this must
  // supply the Gson and Application itself.
  public static StudyCourseModel newInstance(IRepositoryManager repositoryManager) {
    return new StudyCourseModel(repositoryManager);
  }
}
