/*
 * Assigns Gson and Application to the package-private fields of an existing
 * LearnTextbookMyOrderModel. injectMembers reads each provider once and calls the two static
 * setters, which LearnTextbookMyOrderModel_Factory also uses directly after building a model.
 * Running it again simply replaces both fields.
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
public final class LearnTextbookMyOrderModel_MembersInjector implements MembersInjector<LearnTextbookMyOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LearnTextbookMyOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LearnTextbookMyOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LearnTextbookMyOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LearnTextbookMyOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LearnTextbookMyOrderModel instance, Gson mGson) {
    // A plain assignment, so calling it after onDestroy puts back a field that onDestroy had set
    // to null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(LearnTextbookMyOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
