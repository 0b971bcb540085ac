/*
 * Sets the Gson and Application fields of an existing CourseIndexModel. The constructor stores two
 * providers, injectMembers draws one value from each, Gson first, and hands them to the static
 * setters, which CourseIndexModel_Factory also uses.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIndexModel_MembersInjector implements MembersInjector<CourseIndexModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseIndexModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseIndexModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseIndexModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseIndexModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly with no checks; CourseIndexModel_Factory calls this with its own
   * provider's value.
   */
  public static void injectMGson(CourseIndexModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseIndexModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
