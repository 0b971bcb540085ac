/*
 * Fills the Gson and Application fields of an IntentionLabelModel that already exists.
 * injectMembers takes one value from each provider and hands it to the matching static setter; the
 * factory uses those setters directly after construction.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntentionLabelModel_MembersInjector
    implements MembersInjector<IntentionLabelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IntentionLabelModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IntentionLabelModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IntentionLabelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IntentionLabelModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field with no null check, which is possible only because this
   * class is in IntentionLabelModel's package.
   */
  public static void injectMGson(IntentionLabelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IntentionLabelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
