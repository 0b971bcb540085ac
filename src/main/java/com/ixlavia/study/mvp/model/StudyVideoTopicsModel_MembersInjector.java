package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets StudyVideoTopicsModel's Gson and Application fields from providers held since construction.
 * injectMembers reads both providers every time it runs. The static setters write one field each
 * and are also used by StudyVideoTopicsModel_Factory right after construction.
 */
public final class StudyVideoTopicsModel_MembersInjector implements MembersInjector<StudyVideoTopicsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyVideoTopicsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyVideoTopicsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyVideoTopicsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyVideoTopicsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in StudyVideoTopicsModel's
   * package.
   */
  public static void injectMGson(StudyVideoTopicsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyVideoTopicsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
