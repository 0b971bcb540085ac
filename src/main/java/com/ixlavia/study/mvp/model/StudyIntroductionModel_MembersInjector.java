/*
 * Sets a StudyIntroductionModel's Gson and Application fields from two providers. The factory
 * calls the static setters after construction, while injectMembers performs both writes for an
 * instance created elsewhere.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyIntroductionModel_MembersInjector implements MembersInjector<StudyIntroductionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyIntroductionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyIntroductionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyIntroductionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyIntroductionModel instance) {
    // Fresh provider values are fetched and written on each call, replacing earlier values or the
    // nulls left by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The write needs same-package access to the non-private field of StudyIntroductionModel.
   */
  public static void injectMGson(StudyIntroductionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyIntroductionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
