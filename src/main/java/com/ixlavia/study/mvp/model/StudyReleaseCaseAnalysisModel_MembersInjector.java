/*
 * Sets the Gson and Application fields of a StudyReleaseCaseAnalysisModel that has already been
 * constructed. injectMembers fetches both values from the providers it holds.
 * StudyReleaseCaseAnalysisModel_Factory calls the static setters directly after it builds the
 * model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyReleaseCaseAnalysisModel_MembersInjector implements MembersInjector<StudyReleaseCaseAnalysisModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyReleaseCaseAnalysisModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyReleaseCaseAnalysisModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyReleaseCaseAnalysisModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyReleaseCaseAnalysisModel instance) {
    // The providers are asked again on every call, so injecting one model twice can swap in
    // different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly to the field, so the model must keep that field visible within this package.
   */
  public static void injectMGson(StudyReleaseCaseAnalysisModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyReleaseCaseAnalysisModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
