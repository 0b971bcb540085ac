package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes StudyVideoResultModel's Gson and Application fields from providers held since
 * construction. injectMembers reads both providers on each call. The static setters assign one
 * field each and are also called by StudyVideoResultModel_Factory right after it constructs a
 * model.
 */
public final class StudyVideoResultModel_MembersInjector implements MembersInjector<StudyVideoResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyVideoResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyVideoResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyVideoResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyVideoResultModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which ties this class to StudyVideoResultModel's
   * package.
   */
  public static void injectMGson(StudyVideoResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyVideoResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
