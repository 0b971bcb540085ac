/*
 * Writes the Gson and Application fields of an existing StudyCaseAnalysisModel. injectMembers
 * pulls one value from each stored provider and forwards it to the static setters; those setters
 * are also called directly by the factory. Because the fields are package-visible, this class
 * depends on sharing the model's package.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyCaseAnalysisModel_MembersInjector implements MembersInjector<StudyCaseAnalysisModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyCaseAnalysisModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyCaseAnalysisModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyCaseAnalysisModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyCaseAnalysisModel instance) {
    // Each setter writes one field on its own; repeating the call replaces both fields with new
    // provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudyCaseAnalysisModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyCaseAnalysisModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
