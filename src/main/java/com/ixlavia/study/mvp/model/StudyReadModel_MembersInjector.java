/*
 * Fills the Gson and Application fields of an existing StudyReadModel. injectMembers takes one
 * value from each provider. The static setters are also what StudyReadModel_Factory uses after
 * construction.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyReadModel_MembersInjector implements MembersInjector<StudyReadModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyReadModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyReadModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyReadModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyReadModel instance) {
    // Both providers are asked on each call, so re-injection replaces the fields with the current
    // provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible within this package.
   */
  public static void injectMGson(StudyReadModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyReadModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
