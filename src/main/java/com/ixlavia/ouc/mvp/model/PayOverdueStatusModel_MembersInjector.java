/*
 * Assigns the two @Inject fields of an existing PayOverdueStatusModel. injectMembers fetches a
 * value from each provider and sets both fields. The static helpers set one field each and are
 * also what the factory calls. Direct field access works because the fields are package-private
 * and this class shares their package.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOverdueStatusModel_MembersInjector implements MembersInjector<PayOverdueStatusModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayOverdueStatusModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayOverdueStatusModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayOverdueStatusModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayOverdueStatusModel instance) {
    // Both providers are asked on every call. Repeated injection may swap in new objects if the
    // providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the value as given, including null, replacing whatever the field held before.
   */
  public static void injectMGson(PayOverdueStatusModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PayOverdueStatusModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
