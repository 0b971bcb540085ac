/*
 * Fills the Gson and Application fields of a StudyExamResultModel from two providers.
 * StudyExamResultModel_Factory uses the static setters after construction, and injectMembers runs
 * both on an instance that was built elsewhere.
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
public final class StudyExamResultModel_MembersInjector implements MembersInjector<StudyExamResultModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyExamResultModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyExamResultModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyExamResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyExamResultModel instance) {
    // Both providers are queried on every call, and their values replace whatever the fields held,
    // including nulls from onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the field directly, which relies on it being non-private and on this class living in
  // the same package.
  public static void injectMGson(StudyExamResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyExamResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
