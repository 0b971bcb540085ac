/*
 * Fills the two injected fields of CustomWebModel, a Gson and an Application, on an object that
 * already exists. injectMembers asks each stored provider for a value and passes it to the
 * matching static setter. The setters assign the model's package-visible fields directly, so this
 * class has to stay in the same package as CustomWebModel.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomWebModel_MembersInjector implements MembersInjector<CustomWebModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomWebModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomWebModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CustomWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried again on every call, so whether the same Gson comes back each time
   * depends on how that provider is bound.
   */
  @Override
  public void injectMembers(CustomWebModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CustomWebModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CustomWebModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
