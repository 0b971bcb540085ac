/*
 * Sets the Gson and Application fields on a FindTeacherModel that has already been built.
 * injectMembers draws one value from each provider and passes it to the static setters, which the
 * factory uses as well. They write the package-visible fields directly, so this class must remain
 * in the model's package.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindTeacherModel_MembersInjector implements MembersInjector<FindTeacherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindTeacherModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindTeacherModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FindTeacherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindTeacherModel instance) {
    // The providers are called anew each time, so repeated injection may assign different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FindTeacherModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      FindTeacherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
