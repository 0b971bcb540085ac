/*
 * Sets the two injected fields of CourseIntroReqModel from providers. injectMembers() fills an
 * object that already exists, and the static setters let CourseIntroReqModel_Factory fill a model
 * it has just constructed.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntroReqModel_MembersInjector implements MembersInjector<CourseIntroReqModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseIntroReqModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseIntroReqModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseIntroReqModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseIntroReqModel instance) {
    // The Gson field is written before the Application field. Each call reads each provider once,
    // so a new value may be injected each time, depending on how the provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the field must stay visible to this
   * package.
   */
  public static void injectMGson(CourseIntroReqModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CourseIntroReqModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
