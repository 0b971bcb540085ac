/*
 * Builds StudySectionPresenter objects for Dagger. Each call to get reads a model and a view from
 * their providers and passes them to the constructor. It then fills the four field dependencies
 * through the static setters of StudySectionPresenter_MembersInjector. The six providers are
 * captured once and queried again on every get, so whether two presenters share a model, view or
 * handler depends only on how those providers are bound.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudySectionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudySectionPresenter_Factory implements Factory<StudySectionPresenter> {
  private final Provider<StudySectionContract.Model> modelProvider;
  private final Provider<StudySectionContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs, so a provider that fails
   * surfaces on the first get, not here.
   */
  public StudySectionPresenter_Factory(Provider<StudySectionContract.Model> modelProvider, Provider<StudySectionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudySectionPresenter get() {
    // The constructor needs the model and view, and the field setters below need an existing
    // object, so construction has to come first.
    StudySectionPresenter instance = new StudySectionPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in a fixed order: error handler, application, image loader, app manager.
    // All four are assigned before the instance leaves this method.
    StudySectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudySectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudySectionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudySectionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method with the same six providers in the same order as the constructor.
   */
  public static StudySectionPresenter_Factory create(Provider<StudySectionContract.Model> modelProvider, Provider<StudySectionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudySectionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from a ready model and view without any field injection, so its error
   * handler, application, image loader and app manager stay unset unless injected afterwards.
   */
  public static StudySectionPresenter newStudySectionPresenter(StudySectionContract.Model model, StudySectionContract.View rootView) {
    return new StudySectionPresenter(model, rootView);
  }
}
