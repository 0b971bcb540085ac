/*
 * Sets the mGson and mApplication fields of CourseTeacherModel from two providers. injectMembers()
 * covers existing objects, and the static setters are used by CourseTeacherModel_Factory right
 * after construction.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseTeacherModel_MembersInjector implements MembersInjector<CourseTeacherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseTeacherModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseTeacherModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseTeacherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseTeacherModel instance) {
    // Each provider is read once per call, so whether injected objects are shared depends on how
    // the providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseTeacherModel instance, Gson mGson) {
    // Assigns the field directly, which relies on the field being visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CourseTeacherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
