/*
 * Fills mGson and mApplication on a StudyDiscussionModel that has already been constructed.
 * injectMembers draws one value from each stored provider and hands it to the static setters.
 * StudyDiscussionModel_Factory calls those same setters directly after construction.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyDiscussionModel_MembersInjector implements MembersInjector<StudyDiscussionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyDiscussionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyDiscussionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyDiscussionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyDiscussionModel instance) {
    // Providers are queried on every call, never cached here, so repeated injection may assign new
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudyDiscussionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyDiscussionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
