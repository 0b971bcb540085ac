/*
 * Sets the injectable fields of an existing InformationModel. injectMembers reads the Gson and
 * Application providers and writes both values through the two static setters, which the factory
 * also calls directly after construction.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationModel_MembersInjector implements MembersInjector<InformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InformationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares
   * InformationModel's package. No null check is made, so a null value is stored as is.
   */
  public static void injectMGson(InformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
