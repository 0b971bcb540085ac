/*
 * Copies a Gson instance and the Application into an already constructed CourseCalendarModel by
 * assigning its fields. The instance path keeps one provider per field and draws from both on each
 * injectMembers call, while the static setters let other code assign either field on its own.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCalendarModel_MembersInjector implements MembersInjector<CourseCalendarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseCalendarModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseCalendarModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseCalendarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseCalendarModel instance) {
    // Each call asks both providers once, Gson first, and stores whatever object they hand out at
    // that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseCalendarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseCalendarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
