/*
 * Injects Gson and Application into an existing ChoiceTeacherModel. injectMembers reads each
 * provider once and calls the static setters, which the factory also calls directly after
 * construction. The setters assign package-private fields, so this class has to stay in the
 * model's package.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceTeacherModel_MembersInjector implements MembersInjector<ChoiceTeacherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChoiceTeacherModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChoiceTeacherModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChoiceTeacherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again queries the providers again and replaces both field values.
   */
  @Override
  public void injectMembers(ChoiceTeacherModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChoiceTeacherModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChoiceTeacherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
