/*
 * Sets the Gson and Application fields of a StudyEboardResultModel that has already been built.
 * injectMembers takes one value from each of the two Providers and passes it to the static
 * setters. StudyEboardResultModel_Factory calls the same setters directly after construction.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyEboardResultModel_MembersInjector implements MembersInjector<StudyEboardResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyEboardResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyEboardResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyEboardResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyEboardResultModel instance) {
    // Providers are queried on every call rather than cached here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudyEboardResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyEboardResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
