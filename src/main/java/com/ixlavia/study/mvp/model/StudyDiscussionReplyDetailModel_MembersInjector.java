/*
 * Sets mGson and mApplication on a StudyDiscussionReplyDetailModel that already exists, taking the
 * values from two Providers. injectMembers pulls one value from each provider and delegates to the
 * static setters. StudyDiscussionReplyDetailModel_Factory also calls those setters directly right
 * after constructing a model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyDiscussionReplyDetailModel_MembersInjector implements MembersInjector<StudyDiscussionReplyDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyDiscussionReplyDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyDiscussionReplyDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyDiscussionReplyDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyDiscussionReplyDetailModel instance) {
    // Each provider is asked again on every call, so injecting twice may swap in different
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudyDiscussionReplyDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyDiscussionReplyDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
