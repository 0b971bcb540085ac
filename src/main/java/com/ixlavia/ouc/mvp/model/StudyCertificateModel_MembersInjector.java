/*
 * Writes Gson and Application into an existing StudyCertificateModel from two providers. The
 * static helpers assign the package-private fields directly and are also used by the factory after
 * construction.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyCertificateModel_MembersInjector
    implements MembersInjector<StudyCertificateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyCertificateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Stores the providers without reading them, so nothing is resolved until injectMembers is
   * called.
   */
  public static MembersInjector<StudyCertificateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyCertificateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyCertificateModel instance) {
    // Both providers are read afresh on each call, and Gson is assigned before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudyCertificateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyCertificateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
