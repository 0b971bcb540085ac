/*
 * Writes Gson and Application from two providers into a StudyPracticeExplainModel's
 * package-private fields. StudyPracticeExplainModel_Factory calls the static setters after
 * construction, and injectMembers applies both to an instance made elsewhere.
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
public final class StudyPracticeExplainModel_MembersInjector implements MembersInjector<StudyPracticeExplainModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyPracticeExplainModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyPracticeExplainModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyPracticeExplainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyPracticeExplainModel instance) {
    // Both values are fetched anew on each call and replace the current field contents, nulls from
    // onDestroy included.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Works by direct field access, which requires the same package and a non-private field.
  public static void injectMGson(StudyPracticeExplainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyPracticeExplainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
