/*
 * Sets the two injected fields of an ActiveModel. injectMembers reads each provider once per call
 * and delegates to the static setters, which the factory also calls with values it has already
 * fetched.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveModel_MembersInjector implements MembersInjector<ActiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActiveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ActiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ActiveModel instance) {
    // Gson is set before Application, but neither setter depends on the other, so the order has no
    // effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ActiveModel instance, Gson mGson) {
    // Writes the package-visible field directly, with no null check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
