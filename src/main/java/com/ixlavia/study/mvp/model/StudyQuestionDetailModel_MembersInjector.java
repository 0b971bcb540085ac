/*
 * Sets the Gson and Application fields of a StudyQuestionDetailModel that has already been built.
 * injectMembers gets both values from its providers. The two static setters are also called by
 * StudyQuestionDetailModel_Factory after it runs the constructor.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyQuestionDetailModel_MembersInjector implements MembersInjector<StudyQuestionDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyQuestionDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyQuestionDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyQuestionDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyQuestionDetailModel instance) {
    // A provider is asked each time this runs. Injecting the same model twice replaces both fields
    // with whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly, which relies on the model's fields being visible within the
   * package.
   */
  public static void injectMGson(StudyQuestionDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyQuestionDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
