/*
 * Fills the Gson and Application fields of an existing ActiveDetailModel in one of two ways.
 * injectMembers pulls a fresh value from each provider, while the static setters are called
 * directly by the factory with values it has already obtained. The setters write package-visible
 * fields, which is why this class sits in the model's package.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveDetailModel_MembersInjector implements MembersInjector<ActiveDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActiveDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActiveDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ActiveDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ActiveDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ActiveDetailModel instance, Gson mGson) {
    // A plain assignment with no null check, so a null from the caller is stored as it is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActiveDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
