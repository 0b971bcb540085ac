/*
 * Writes Gson and Application into the fields of a CourseIntroBriefModel after it has been built.
 * The two providers given at construction are consulted on every injectMembers call; the static
 * setters carry out the actual assignments and are shared with CourseIntroBriefModel_Factory.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntroBriefModel_MembersInjector implements MembersInjector<CourseIntroBriefModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseIntroBriefModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseIntroBriefModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseIntroBriefModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Order of assignment is Gson, then Application; neither value is read here, only stored.
   */
  @Override
  public void injectMembers(CourseIntroBriefModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseIntroBriefModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseIntroBriefModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
