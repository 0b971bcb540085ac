/*
 * Sets StudyVideoModel's Gson and Application fields from providers held since construction.
 * injectMembers reads both providers on every call. StudyVideoModel_Factory calls the static
 * setters directly, right after constructing a model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyVideoModel_MembersInjector implements MembersInjector<StudyVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyVideoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class only compiles while it shares
   * StudyVideoModel's package.
   */
  public static void injectMGson(StudyVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
