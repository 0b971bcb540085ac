/*
 * Assigns Gson and Application into the fields of an existing CourseCatalogueModel. injectMembers
 * resolves both providers and delegates to the two static setters, which
 * CourseCatalogueModel_Factory also calls right after construction, so both routes leave the model
 * in the same state.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCatalogueModel_MembersInjector implements MembersInjector<CourseCatalogueModel> {
  /**
   * Kept as a provider and not resolved in the constructor, so the object is fetched only when
   * injectMembers runs.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseCatalogueModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseCatalogueModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseCatalogueModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseCatalogueModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseCatalogueModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseCatalogueModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
