/*
 * Sets the Gson and Application fields on a StudyQuestionNairesResultModel that already exists.
 * injectMembers gets both values from its providers. StudyQuestionNairesResultModel_Factory calls
 * the static setters itself after it builds the model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyQuestionNairesResultModel_MembersInjector implements MembersInjector<StudyQuestionNairesResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyQuestionNairesResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyQuestionNairesResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyQuestionNairesResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyQuestionNairesResultModel instance) {
    // A provider is asked each time injectMembers runs. Injecting the same model again overwrites
    // both fields with the values returned now.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the field, which needs the field to be visible from this package.
   */
  public static void injectMGson(StudyQuestionNairesResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyQuestionNairesResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
