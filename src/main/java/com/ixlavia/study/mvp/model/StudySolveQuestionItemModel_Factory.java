/*
 * Builds StudySolveQuestionItemModel objects. get() calls the constructor with the repository
 * manager, then fills mGson and mApplication through StudySolveQuestionItemModel_MembersInjector.
 * The factory keeps its three providers and asks each of them once per get(), so every call
 * produces a separate model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudySolveQuestionItemModel_Factory implements Factory<StudySolveQuestionItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudySolveQuestionItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudySolveQuestionItemModel get() {
    StudySolveQuestionItemModel instance = new StudySolveQuestionItemModel(repositoryManagerProvider.get());
    // Field injection needs the finished object, so it comes after the constructor. If these lines
    // were left out, the model's Gson and Application would stay null.
    StudySolveQuestionItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudySolveQuestionItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudySolveQuestionItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudySolveQuestionItemModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; the returned model has no Gson or Application until injection
   * happens separately.
   */
  public static StudySolveQuestionItemModel newStudySolveQuestionItemModel(IRepositoryManager repositoryManager) {
    return new StudySolveQuestionItemModel(repositoryManager);
  }
}
