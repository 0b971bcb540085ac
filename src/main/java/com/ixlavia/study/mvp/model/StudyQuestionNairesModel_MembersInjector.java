/*
 * Fills mGson and mApplication on a StudyQuestionNairesModel that already exists. injectMembers
 * pulls one value from each provider it was given. The static setters are shared with
 * StudyQuestionNairesModel_Factory, which calls them right after construction.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyQuestionNairesModel_MembersInjector implements MembersInjector<StudyQuestionNairesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyQuestionNairesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyQuestionNairesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyQuestionNairesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyQuestionNairesModel instance) {
    // Both providers are asked on every call, so injecting twice can store different objects if
    // the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the model must keep it visible within this package.
   */
  public static void injectMGson(StudyQuestionNairesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyQuestionNairesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
