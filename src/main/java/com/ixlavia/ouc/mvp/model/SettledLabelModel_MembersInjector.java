/*
 * Assigns the Gson and Application fields of an existing SettledLabelModel from the two held
 * providers. The static helpers write the package-private fields directly, and the factory calls
 * those same helpers.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettledLabelModel_MembersInjector implements MembersInjector<SettledLabelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettledLabelModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Only wraps the providers, so no value is resolved until injectMembers runs.
   */
  public static MembersInjector<SettledLabelModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SettledLabelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SettledLabelModel instance) {
    // Gson is set before Application; neither depends on the other, and both providers are read
    // again on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SettledLabelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SettledLabelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
