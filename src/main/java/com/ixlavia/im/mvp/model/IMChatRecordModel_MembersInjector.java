/*
 * Assigns the two @Inject fields of IMChatRecordModel. injectMembers does both at once from the
 * stored providers, while the static setters do one field at a time and are what the factory calls
 * directly. The setters write package-visible fields, which is why this class lives in the model's
 * package.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IMChatRecordModel_MembersInjector implements MembersInjector<IMChatRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IMChatRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IMChatRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IMChatRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IMChatRecordModel instance) {
    // Each call pulls fresh values from both providers, and a second call overwrites whatever the
    // fields held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IMChatRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IMChatRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
