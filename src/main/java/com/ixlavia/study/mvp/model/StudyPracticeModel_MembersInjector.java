/*
 * Sets a StudyPracticeModel's Gson and Application fields from two providers. The factory uses the
 * static setters after construction, and injectMembers performs both writes on an instance built
 * elsewhere.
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
public final class StudyPracticeModel_MembersInjector implements MembersInjector<StudyPracticeModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyPracticeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyPracticeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyPracticeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyPracticeModel instance) {
    // Every call fetches new provider values and overwrites the fields, including nulls left by
    // onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Relies on same-package access to the non-private field.
  public static void injectMGson(StudyPracticeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyPracticeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
