/*
 * Sets WebMeModel's package-visible Gson and Application fields. injectMembers uses the stored
 * providers, and WebMeModel_Factory calls the static helpers directly after construction.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebMeModel_MembersInjector implements MembersInjector<WebMeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebMeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WebMeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WebMeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WebMeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which relies on WebMeModel's injected fields not being private.
   */
  public static void injectMGson(WebMeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      WebMeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
