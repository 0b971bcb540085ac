/*
 * Sets the two injected fields of a StudySolveQuestionItemModel, its Gson and its Application,
 * after the object has been built. The providers are stored at construction and read only when
 * injectMembers runs, so each call pulls current values from them. The static inject methods write
 * a single field directly and need no injector instance.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudySolveQuestionItemModel_MembersInjector implements MembersInjector<StudySolveQuestionItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudySolveQuestionItemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudySolveQuestionItemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudySolveQuestionItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudySolveQuestionItemModel instance) {
    // The two writes do not depend on each other, so their order does not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudySolveQuestionItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudySolveQuestionItemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
