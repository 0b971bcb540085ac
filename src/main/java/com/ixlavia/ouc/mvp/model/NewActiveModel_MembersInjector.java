/*
 * Sets the Gson and Application fields of an existing NewActiveModel. injectMembers takes one
 * value from each provider and passes it to the matching static setter, which the factory also
 * calls after construction.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewActiveModel_MembersInjector implements MembersInjector<NewActiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewActiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewActiveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewActiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewActiveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly with no null check; this works only because the
   * class is in NewActiveModel's package.
   */
  public static void injectMGson(NewActiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewActiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
