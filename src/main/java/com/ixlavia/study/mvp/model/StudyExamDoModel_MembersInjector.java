/*
 * Sets mGson and mApplication on an existing StudyExamDoModel from two Providers. injectMembers
 * draws one value from each and passes it to the static setters. StudyExamDoModel_Factory calls
 * those same setters after it constructs a model.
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
public final class StudyExamDoModel_MembersInjector implements MembersInjector<StudyExamDoModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyExamDoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyExamDoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyExamDoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyExamDoModel instance) {
    // The Gson assigned here is the one submitExam later uses for answer serialization.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudyExamDoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyExamDoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
