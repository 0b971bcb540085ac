/*
 * Fills the Gson and Application fields of a StudyCaseStudentModel that has already been
 * constructed, using values drawn from two Providers. injectMembers takes one value from each
 * provider and hands it to the static setters, which other code can also call directly with values
 * it already holds.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyCaseStudentModel_MembersInjector implements MembersInjector<StudyCaseStudentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyCaseStudentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyCaseStudentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyCaseStudentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyCaseStudentModel instance) {
    // Each call asks both providers again, so whether separate models share one Gson depends on
    // how that provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly, so it must be visible from this package; a null argument is
   * stored as is.
   */
  public static void injectMGson(StudyCaseStudentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyCaseStudentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
