/*
 * Fills mGson and mApplication on a StudyEboardModel that already exists. injectMembers draws one
 * value from each stored Provider and hands it to the static setters. StudyEboardModel_Factory
 * calls those same setters directly after construction.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyEboardModel_MembersInjector implements MembersInjector<StudyEboardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyEboardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyEboardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyEboardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyEboardModel instance) {
    // Both providers are queried again on each call, so repeated injection may assign fresh
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudyEboardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyEboardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
