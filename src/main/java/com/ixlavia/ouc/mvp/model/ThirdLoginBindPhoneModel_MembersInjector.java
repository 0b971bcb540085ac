/*
 * Fills the Gson and Application fields of an already built ThirdLoginBindPhoneModel, either from
 * stored providers or from values passed to the static setters.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdLoginBindPhoneModel_MembersInjector implements MembersInjector<ThirdLoginBindPhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThirdLoginBindPhoneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ThirdLoginBindPhoneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ThirdLoginBindPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gets one value from each provider on every call and assigns Gson before Application.
   */
  @Override
  public void injectMembers(ThirdLoginBindPhoneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly. This relies on package access, because this class shares the
   * model's package.
   */
  public static void injectMGson(ThirdLoginBindPhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ThirdLoginBindPhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
