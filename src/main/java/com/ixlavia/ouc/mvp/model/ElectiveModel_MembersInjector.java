/*
 * Completes an existing ElectiveModel by writing its Gson and Application fields. injectMembers
 * pulls one value from each provider and forwards it to the static setters. The factory also calls
 * those setters directly. Because they assign package-visible fields, this class has to live in
 * the model's package.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectiveModel_MembersInjector implements MembersInjector<ElectiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElectiveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ElectiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElectiveModel instance) {
    // The Gson is set before the Application, but neither setter reads the other field, so the
    // order has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElectiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ElectiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
