/*
 * Sets the two @Inject fields of an existing NoSignUpModel. injectMembers pulls a value from each
 * provider and assigns both fields. The static helpers, which the factory also calls, assign one
 * field each. They write the package-private fields directly, which works because this class
 * shares the model's package.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoSignUpModel_MembersInjector implements MembersInjector<NoSignUpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoSignUpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NoSignUpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NoSignUpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NoSignUpModel instance) {
    // Each call to injectMembers asks the providers again, so two calls may assign different
    // objects if the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check; whatever the caller passes replaces the current field
   * value.
   */
  public static void injectMGson(NoSignUpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NoSignUpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
