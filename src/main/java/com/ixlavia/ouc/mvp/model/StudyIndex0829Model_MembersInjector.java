/*
 * Sets the Gson and Application fields on an existing StudyIndex0829Model from the two providers.
 * Its static helpers assign the package-private fields directly and are shared with the factory.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyIndex0829Model_MembersInjector
    implements MembersInjector<StudyIndex0829Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyIndex0829Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Holds the providers without calling them, so values are pulled only when injectMembers runs.
   */
  public static MembersInjector<StudyIndex0829Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyIndex0829Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyIndex0829Model instance) {
    // Each call reads both providers again, with Gson assigned before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudyIndex0829Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyIndex0829Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
