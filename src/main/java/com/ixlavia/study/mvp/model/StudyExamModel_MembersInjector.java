/*
 * Writes a Gson and an Application from two providers into a StudyExamModel's package-private
 * fields. The factory calls the static setters right after construction, and injectMembers applies
 * both to an instance built elsewhere.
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
public final class StudyExamModel_MembersInjector implements MembersInjector<StudyExamModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyExamModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyExamModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyExamModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyExamModel instance) {
    // Each call pulls fresh values and overwrites the fields, including the nulls that onDestroy
    // leaves.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The direct write works only because this class shares StudyExamModel's package and the field
  // is not private.
  public static void injectMGson(StudyExamModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyExamModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
