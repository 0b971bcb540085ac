/*
 * Assigns the Gson and Application fields of an existing ClassroomModel. injectMembers fetches one
 * value from each provider and passes it to the static setters, which the factory calls directly.
 * Because the setters write package-private fields, this class must share the model's package.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassroomModel_MembersInjector implements MembersInjector<ClassroomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassroomModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassroomModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClassroomModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call queries the providers again and overwrites both fields.
   */
  @Override
  public void injectMembers(ClassroomModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClassroomModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassroomModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
