/*
 * Fills the Gson and Application fields of an already built LearnTextbookModel. injectMembers asks
 * each provider once and hands the values to the static setters, which LearnTextbookModel_Factory
 * also calls directly. The fields they write are package-private, so this class must share the
 * model's package.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearnTextbookModel_MembersInjector implements MembersInjector<LearnTextbookModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LearnTextbookModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LearnTextbookModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LearnTextbookModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LearnTextbookModel instance) {
    // Gson is set before Application; neither setter depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LearnTextbookModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LearnTextbookModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
