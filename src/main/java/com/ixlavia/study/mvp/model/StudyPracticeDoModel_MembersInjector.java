/*
 * Fills a StudyPracticeDoModel's Gson and Application fields from two providers. The static
 * setters are what the factory calls after construction, and injectMembers runs both on an
 * instance built elsewhere.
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
public final class StudyPracticeDoModel_MembersInjector implements MembersInjector<StudyPracticeDoModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyPracticeDoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyPracticeDoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyPracticeDoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyPracticeDoModel instance) {
    // Each call queries both providers and overwrites the fields, which can refill the nulls left
    // by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The direct assignment depends on this class sharing the model's package and the field being
  // non-private.
  public static void injectMGson(StudyPracticeDoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyPracticeDoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
