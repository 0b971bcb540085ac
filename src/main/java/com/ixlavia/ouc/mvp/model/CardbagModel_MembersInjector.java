/*
 * Injects Gson and Application into a CardbagModel. injectMembers draws each value from its
 * provider and passes it to a static setter, and the factory calls those setters directly with
 * values it fetched itself.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardbagModel_MembersInjector implements MembersInjector<CardbagModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardbagModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CardbagModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CardbagModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CardbagModel instance) {
    // The setters touch different fields, so their order has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CardbagModel instance, Gson mGson) {
    // Plain assignment to the package-visible field; null is stored without any check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CardbagModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
