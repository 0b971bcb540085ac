/*
 * Fills the Gson and Application fields of a StudyDiscussionReplyModel that has already been
 * constructed. injectMembers draws one value from each of the two stored Providers and passes it
 * to the static setters. StudyDiscussionReplyModel_Factory calls those setters directly after it
 * builds a model, so the field logic lives in one place.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyDiscussionReplyModel_MembersInjector implements MembersInjector<StudyDiscussionReplyModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StudyDiscussionReplyModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyDiscussionReplyModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyDiscussionReplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyDiscussionReplyModel instance) {
    // Nothing is cached between calls; each injection asks both providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct assignment requires the model's field to be visible from this package.
  public static void injectMGson(StudyDiscussionReplyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyDiscussionReplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
