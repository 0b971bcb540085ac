/*
 * Sets the Gson and Application fields of an existing RollSignModel. injectMembers resolves both
 * providers, and the static setters let the factory inject values it has already obtained.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RollSignModel_MembersInjector implements MembersInjector<RollSignModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RollSignModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RollSignModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RollSignModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RollSignModel instance) {
    // A repeated call replaces both fields with fresh provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the package-private field directly, which requires the same package as the model.
  public static void injectMGson(RollSignModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RollSignModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
