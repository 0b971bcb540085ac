/*
 * Supplies Gson and Application to an existing CourseIntroModel through direct field assignment.
 * injectMembers draws from its two stored providers and passes the results to the static setters,
 * the same setters CourseIntroModel_Factory calls once it has constructed a model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntroModel_MembersInjector implements MembersInjector<CourseIntroModel> {
  /**
   * Provider fields are final and set once in the constructor, so one injector always draws from
   * the same two sources.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseIntroModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseIntroModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseIntroModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseIntroModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseIntroModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseIntroModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
