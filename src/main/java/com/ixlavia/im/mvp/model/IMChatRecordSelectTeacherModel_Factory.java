/*
 * Builds IMChatRecordSelectTeacherModel for Dagger. It constructs the model with the repository
 * manager, then sets mGson and mApplication through the members injector's static setters. Each
 * get() makes a new instance. DaggerIMChatRecordSelectTeacherComponent creates this factory with
 * its AppComponent-backed providers and wraps it in DoubleCheck, so there it runs once per
 * component.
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
public final class IMChatRecordSelectTeacherModel_Factory implements Factory<IMChatRecordSelectTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IMChatRecordSelectTeacherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IMChatRecordSelectTeacherModel get() {
    // The constructor must run before field injection, which needs the instance. A null from any
    // AppComponent-backed provider throws here, before the model is returned.
    IMChatRecordSelectTeacherModel instance = newInstance(repositoryManagerProvider.get());
    IMChatRecordSelectTeacherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IMChatRecordSelectTeacherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IMChatRecordSelectTeacherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IMChatRecordSelectTeacherModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, leaving mGson and mApplication null for any caller that skips the
  // injector.
  public static IMChatRecordSelectTeacherModel newInstance(IRepositoryManager repositoryManager) {
    return new IMChatRecordSelectTeacherModel(repositoryManager);
  }
}
