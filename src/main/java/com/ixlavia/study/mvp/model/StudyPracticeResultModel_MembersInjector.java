/*
 * Writes Gson and Application from two providers into a StudyPracticeResultModel's package-private
 * fields. The factory calls the static setters after construction, and injectMembers applies both
 * to an instance made elsewhere.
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
public final class StudyPracticeResultModel_MembersInjector implements MembersInjector<StudyPracticeResultModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyPracticeResultModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyPracticeResultModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyPracticeResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyPracticeResultModel instance) {
    // Fresh provider values replace the fields on each call, including nulls from onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct assignment works only from the same package and on a non-private field.
  public static void injectMGson(StudyPracticeResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyPracticeResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
