/*
 * Assigns Gson and Application into an existing VerifyChangePhoneModel, either from stored
 * providers or from values passed directly to the static setters.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyChangePhoneModel_MembersInjector implements MembersInjector<VerifyChangePhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifyChangePhoneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VerifyChangePhoneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerifyChangePhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls one value from each provider per call and assigns Gson before Application.
   */
  @Override
  public void injectMembers(VerifyChangePhoneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write. It compiles only because the field has package access and this class
   * lives in the same package.
   */
  public static void injectMGson(VerifyChangePhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VerifyChangePhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
