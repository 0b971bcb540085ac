/*
 * Sets the Gson and Application fields of an already built CheckStateSuccessModel. injectMembers
 * reads one value from each provider and delegates to the two static setters, and the factory
 * calls these setters without creating an injector. Because the target fields have package access,
 * this class depends on sharing the model's package.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckStateSuccessModel_MembersInjector implements MembersInjector<CheckStateSuccessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckStateSuccessModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckStateSuccessModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CheckStateSuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are queried on every call, so repeating it overwrites both fields.
   */
  @Override
  public void injectMembers(CheckStateSuccessModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CheckStateSuccessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckStateSuccessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
