/*
 * Creates MessageNoticeModel instances for dependency injection. get() builds the model with the
 * repository manager from its provider, then stores Gson and Application in it through
 * MessageNoticeModel_MembersInjector's static setters.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageNoticeModel_Factory implements Factory<MessageNoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageNoticeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageNoticeModel get() {
    // Each call yields a new model and calls every provider's get() again; no instance is kept
    // here. Construction precedes field injection because the fields belong to the object being
    // built.
    MessageNoticeModel instance = new MessageNoticeModel(repositoryManagerProvider.get());
    MessageNoticeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageNoticeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the three providers in the same order.
   */
  public static MessageNoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageNoticeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the returned model keeps mGson and mApplication as null.
   */
  public static MessageNoticeModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageNoticeModel(repositoryManager);
  }
}
