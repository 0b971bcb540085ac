/*
 * Fills the mGson and mApplication fields of CourseIntroductionModel from two providers.
 * injectMembers() works on an existing object, while the static setters serve
 * CourseIntroductionModel_Factory after it constructs a model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseIntroductionModel_MembersInjector implements MembersInjector<CourseIntroductionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseIntroductionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseIntroductionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseIntroductionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseIntroductionModel instance) {
    // Each provider is read once per call, so the objects injected depend on how those providers
    // are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseIntroductionModel instance, Gson mGson) {
    // Assigns the package-visible field directly, which requires this class to stay in the model's
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CourseIntroductionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
