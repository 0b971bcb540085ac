/*
 * Writes Gson and Application into an existing StudyStateShowModel, either from the stored
 * providers or from values passed to the static setters.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyStateShowModel_MembersInjector implements MembersInjector<StudyStateShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyStateShowModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyStateShowModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyStateShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one value from each provider per call and assigns Gson before Application.
   */
  @Override
  public void injectMembers(StudyStateShowModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly. This works because the field has package access and this class is
   * in the model's package.
   */
  public static void injectMGson(StudyStateShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyStateShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
