/*
 * Fills the mGson and mApplication fields of CourseModel. injectMembers() injects both into an
 * existing object, and the static setters let CourseModel_Factory fill a model it has just
 * constructed.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseModel_MembersInjector implements MembersInjector<CourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseModel instance) {
    // Reads each provider once per call, so the objects injected depend on the providers' scopes.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseModel instance, Gson mGson) {
    // A direct write to the package-visible field, so this class must stay in the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
