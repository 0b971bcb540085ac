/*
 * Creates a StudyCaseAnalysisModel from three providers. get builds the model with the repository
 * manager, then sets Gson and Application through the StudyCaseAnalysisModel_MembersInjector
 * setters, yielding a new instance on each call. create only wraps the providers, and
 * newStudyCaseAnalysisModel skips field injection entirely.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyCaseAnalysisModel_Factory implements Factory<StudyCaseAnalysisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyCaseAnalysisModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyCaseAnalysisModel get() {
    // Fields can only be assigned on an existing object, so the constructor call has to come
    // before the two setters.
    StudyCaseAnalysisModel instance = new StudyCaseAnalysisModel(repositoryManagerProvider.get());
    StudyCaseAnalysisModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyCaseAnalysisModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyCaseAnalysisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyCaseAnalysisModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned model's mGson and mApplication stay null.
   */
  public static StudyCaseAnalysisModel newStudyCaseAnalysisModel(IRepositoryManager repositoryManager) {
    return new StudyCaseAnalysisModel(repositoryManager);
  }
}
