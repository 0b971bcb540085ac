/*
 * Produces StudyCertificateModel instances for Dagger. The repository manager is handed to the
 * constructor, then the Gson and Application fields are filled through
 * StudyCertificateModel_MembersInjector. Every get call reads all three providers again and
 * returns a new model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyCertificateModel_Factory implements Factory<StudyCertificateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyCertificateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyCertificateModel get() {
    // The object has to be constructed before the field injection below can write into it.
    StudyCertificateModel instance = new StudyCertificateModel(repositoryManagerProvider.get());
    StudyCertificateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyCertificateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyCertificateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyCertificateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the Gson and Application fields remain null unless a caller
   * sets them afterwards.
   */
  public static StudyCertificateModel newInstance(IRepositoryManager repositoryManager) {
    return new StudyCertificateModel(repositoryManager);
  }
}
