/*
 * Builds IMChatRecordModel for Dagger. It first constructs the model with the repository manager,
 * then sets mGson and mApplication through IMChatRecordModel_MembersInjector's static setters.
 * Every get() produces a new instance and reads all three providers again; caching, if any, comes
 * from the component wrapping this factory.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IMChatRecordModel_Factory implements Factory<IMChatRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IMChatRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IMChatRecordModel get() {
    // The constructor must run first, because field injection needs an existing instance to write
    // into.
    IMChatRecordModel instance = newInstance(repositoryManagerProvider.get());
    IMChatRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IMChatRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IMChatRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IMChatRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only runs the constructor. A model obtained from this method alone has null mGson and
  // mApplication until something injects them.
  public static IMChatRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new IMChatRecordModel(repositoryManager);
  }
}
