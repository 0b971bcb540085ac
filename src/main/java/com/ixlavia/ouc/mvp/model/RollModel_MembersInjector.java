/*
 * Writes the two @Inject fields of an existing RollModel. injectMembers resolves both providers
 * itself, while the static setters are also used by the factory with values it already holds.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RollModel_MembersInjector implements MembersInjector<RollModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RollModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RollModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RollModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RollModel instance) {
    // Every call fetches new values and overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The field is package-private, so this setter must stay in the model's package.
  public static void injectMGson(RollModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RollModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
