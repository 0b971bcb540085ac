/*
 * Sets the Gson and Application fields on an existing StudyCourseModel from two Providers.
 * StudyCourseModel_Factory calls the same static setters right after it constructs a model.
 * injectMembers serves callers that already hold an instance and only need its fields filled.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyCourseModel_MembersInjector implements MembersInjector<StudyCourseModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyCourseModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyCourseModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyCourseModel instance) {
    // The two assignments do not depend on each other, so their order has no effect; each provider
    // is queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudyCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
