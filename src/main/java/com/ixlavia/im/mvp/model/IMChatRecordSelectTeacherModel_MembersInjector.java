/*
 * Assigns the two @Inject fields of IMChatRecordSelectTeacherModel. This happens either all at
 * once from stored providers via injectMembers, or per field through static setters, which the
 * factory calls right after constructing the model. Writing the package-visible fields requires
 * this class to share the model's package.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IMChatRecordSelectTeacherModel_MembersInjector implements MembersInjector<IMChatRecordSelectTeacherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IMChatRecordSelectTeacherModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IMChatRecordSelectTeacherModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IMChatRecordSelectTeacherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IMChatRecordSelectTeacherModel instance) {
    // Each call pulls new values from both providers, and repeated calls overwrite the previous
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IMChatRecordSelectTeacherModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IMChatRecordSelectTeacherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
