/*
 * Sets the injected Gson and Application fields on a StudyPublishNoteModel that already exists.
 * injectMembers takes one value from each stored provider. The static inject methods let
 * StudyPublishNoteModel_Factory assign values it has already fetched.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyPublishNoteModel_MembersInjector implements MembersInjector<StudyPublishNoteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyPublishNoteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyPublishNoteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyPublishNoteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyPublishNoteModel instance) {
    // The providers are asked again on each call, so whether the same Gson and Application come
    // back depends on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly, so the model's fields must be visible from this package.
   */
  public static void injectMGson(StudyPublishNoteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyPublishNoteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
