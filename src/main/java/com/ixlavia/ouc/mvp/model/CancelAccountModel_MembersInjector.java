/*
 * Sets the Gson and Application fields on a CancelAccountModel. injectMembers takes one value from
 * each provider per call and uses the static setters, which are also the ones the factory calls
 * with its own fetched values.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelAccountModel_MembersInjector implements MembersInjector<CancelAccountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CancelAccountModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CancelAccountModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CancelAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CancelAccountModel instance) {
    // Neither setter relies on the other, so their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CancelAccountModel instance, Gson mGson) {
    // Assigns the package-visible field as given; there is no null check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CancelAccountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
