/*
 * Fills the two injected fields of an existing CheckStateFailureModel. injectMembers takes one
 * value from each provider and passes it to the static setters, which the factory also calls
 * directly. The setters write the package-private fields, which is why this class must stay in the
 * model's package.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckStateFailureModel_MembersInjector implements MembersInjector<CheckStateFailureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckStateFailureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckStateFailureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CheckStateFailureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call queries both providers again, so a second call replaces both fields with whatever
   * the providers now return.
   */
  @Override
  public void injectMembers(CheckStateFailureModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CheckStateFailureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckStateFailureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
