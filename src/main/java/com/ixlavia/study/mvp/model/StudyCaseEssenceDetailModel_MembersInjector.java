/*
 * Fills the Gson and Application fields of a StudyCaseEssenceDetailModel that already exists.
 * injectMembers fetches one value from each provider and hands it to the static setters, which the
 * factory also calls on its own. The setters touch package-visible fields, so this class must
 * remain in the model's package.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyCaseEssenceDetailModel_MembersInjector implements MembersInjector<StudyCaseEssenceDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyCaseEssenceDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyCaseEssenceDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyCaseEssenceDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyCaseEssenceDetailModel instance) {
    // The fields are set independently of each other; a second call overwrites both with new
    // provider results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudyCaseEssenceDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyCaseEssenceDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
