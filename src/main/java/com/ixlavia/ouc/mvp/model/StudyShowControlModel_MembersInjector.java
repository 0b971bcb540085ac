/*
 * Assigns Gson and Application to an existing StudyShowControlModel from two providers. The static
 * helpers set the package-private fields directly and are also called by the factory right after
 * construction.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyShowControlModel_MembersInjector
    implements MembersInjector<StudyShowControlModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyShowControlModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Only captures the providers, so no value is fetched until injectMembers is invoked.
   */
  public static MembersInjector<StudyShowControlModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyShowControlModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyShowControlModel instance) {
    // Both providers are read on every call, with Gson set first and Application second.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudyShowControlModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyShowControlModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
