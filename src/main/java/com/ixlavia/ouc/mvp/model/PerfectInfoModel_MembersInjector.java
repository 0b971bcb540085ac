/*
 * Fills the two @Inject fields of an existing PerfectInfoModel. injectMembers asks both providers
 * and assigns both fields, while the static helpers set one field each and are what the factory
 * calls. Direct assignment to package-private fields works because this class lives in the model's
 * package.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectInfoModel_MembersInjector implements MembersInjector<PerfectInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerfectInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PerfectInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PerfectInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PerfectInfoModel instance) {
    // The providers are asked on every call, so re-injecting can replace both fields with new
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field to the given value without a null check, replacing any earlier value.
   */
  public static void injectMGson(PerfectInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PerfectInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
