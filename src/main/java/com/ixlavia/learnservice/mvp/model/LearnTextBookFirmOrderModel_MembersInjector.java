/*
 * Injects Gson and Application into an existing LearnTextBookFirmOrderModel by assigning its
 * package-private fields. injectMembers reads each provider once and calls the two static setters
 * in order. The model's factory calls those setters directly instead.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearnTextBookFirmOrderModel_MembersInjector implements MembersInjector<LearnTextBookFirmOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LearnTextBookFirmOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LearnTextBookFirmOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LearnTextBookFirmOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LearnTextBookFirmOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LearnTextBookFirmOrderModel instance, Gson mGson) {
    // A direct field write with no null check, so a null from the provider is stored as it is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(LearnTextBookFirmOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
