/*
 * Completes a constructed FlipMainModel by assigning its Gson and Application fields.
 * injectMembers takes one value from each provider and hands it to the static setters, which the
 * factory calls directly too. Those setters touch package-visible fields, so this class must stay
 * beside the model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlipMainModel_MembersInjector implements MembersInjector<FlipMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlipMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FlipMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FlipMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FlipMainModel instance) {
    // Neither setter depends on the other field, so swapping these two calls would not change the
    // result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FlipMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      FlipMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
