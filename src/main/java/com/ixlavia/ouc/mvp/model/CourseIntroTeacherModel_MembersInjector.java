/*
 * Fills the mGson and mApplication fields of CourseIntroTeacherModel. injectMembers() handles an
 * object that already exists, and the static setters are also called by
 * CourseIntroTeacherModel_Factory right after it constructs a model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntroTeacherModel_MembersInjector implements MembersInjector<CourseIntroTeacherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseIntroTeacherModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseIntroTeacherModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseIntroTeacherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseIntroTeacherModel instance) {
    // Each provider is read once per call, so whether the same Gson or Application object is
    // shared depends on the provider's scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseIntroTeacherModel instance, Gson mGson) {
    // Direct field assignment, which only works because the field is package-visible in
    // CourseIntroTeacherModel.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CourseIntroTeacherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
