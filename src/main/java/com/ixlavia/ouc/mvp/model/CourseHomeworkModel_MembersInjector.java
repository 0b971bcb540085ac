/*
 * Fills the mGson and mApplication fields of a CourseHomeworkModel that already exists. Both the
 * instance method, which pulls values from its stored providers, and CourseHomeworkModel_Factory
 * end up in the same two static setters.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseHomeworkModel_MembersInjector implements MembersInjector<CourseHomeworkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseHomeworkModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseHomeworkModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseHomeworkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseHomeworkModel instance) {
    // Calling this twice on one model overwrites both fields with the providers' current values;
    // there is no check for fields already set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment: whatever argument is passed, null included, is stored as is.
   */
  public static void injectMGson(CourseHomeworkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseHomeworkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
