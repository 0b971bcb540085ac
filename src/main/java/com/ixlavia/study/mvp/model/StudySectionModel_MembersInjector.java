/*
 * Sets the Gson and Application fields on a StudySectionModel that already exists. injectMembers
 * takes one value from each provider. StudySectionModel_Factory calls the static setters itself
 * right after newInstance.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudySectionModel_MembersInjector implements MembersInjector<StudySectionModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudySectionModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudySectionModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudySectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudySectionModel instance) {
    // Each call asks both providers again, so a second injection overwrites the fields with fresh
    // provider results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The field is written directly, which requires it to be visible from this package.
  public static void injectMGson(StudySectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudySectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
