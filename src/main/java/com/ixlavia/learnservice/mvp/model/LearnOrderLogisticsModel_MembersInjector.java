/*
 * Sets the Gson and Application fields of an existing LearnOrderLogisticsModel. injectMembers
 * pulls one value from each provider and assigns it through the static setters, which the model's
 * factory also calls directly. The setters write package-private fields, so this class must stay
 * in the model's package.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearnOrderLogisticsModel_MembersInjector implements MembersInjector<LearnOrderLogisticsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LearnOrderLogisticsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LearnOrderLogisticsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LearnOrderLogisticsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LearnOrderLogisticsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LearnOrderLogisticsModel instance, Gson mGson) {
    // Overwrites any earlier value, including one that onDestroy has set to null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(LearnOrderLogisticsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
