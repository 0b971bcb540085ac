/*
 * Assigns the Gson and Application fields of an already built StudyAddQuestionModel from two
 * providers. injectMembers takes one value from each provider and passes it to the static setters,
 * which the factory also calls directly. The setters write package-visible fields, so this class
 * has to stay in the model's package.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyAddQuestionModel_MembersInjector implements MembersInjector<StudyAddQuestionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyAddQuestionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyAddQuestionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyAddQuestionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyAddQuestionModel instance) {
    // The two fields are written independently; calling again on the same instance replaces both
    // values with fresh provider results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudyAddQuestionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyAddQuestionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
