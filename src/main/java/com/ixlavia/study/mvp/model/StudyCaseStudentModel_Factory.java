/*
 * Supplies StudyCaseStudentModel instances from three providers. get builds the model with the
 * repository manager and then sets Gson and Application through the
 * StudyCaseStudentModel_MembersInjector setters, producing a fresh model on each call. create only
 * stores the providers; newStudyCaseStudentModel uses the constructor alone.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyCaseStudentModel_Factory implements Factory<StudyCaseStudentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyCaseStudentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyCaseStudentModel get() {
    // The model has to exist before its fields can be assigned, so the constructor runs first.
    StudyCaseStudentModel instance = new StudyCaseStudentModel(repositoryManagerProvider.get());
    StudyCaseStudentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyCaseStudentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyCaseStudentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyCaseStudentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication null on the returned model.
   */
  public static StudyCaseStudentModel newStudyCaseStudentModel(IRepositoryManager repositoryManager) {
    return new StudyCaseStudentModel(repositoryManager);
  }
}
