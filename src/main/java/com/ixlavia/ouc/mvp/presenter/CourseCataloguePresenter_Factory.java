/*
 * Builds CourseCataloguePresenter: get() pulls the model and view from their providers, constructs
 * the presenter, then sets its four injected fields through
 * CourseCataloguePresenter_MembersInjector. Providers are read again on every get(), so each call
 * returns a fresh presenter and nothing is cached here.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CourseCatalogueContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseCataloguePresenter_Factory implements Factory<CourseCataloguePresenter> {
  /**
   * One provider per constructor argument and per injected field, kept in the order the
   * constructor and create receive them.
   */
  private final Provider<CourseCatalogueContract.Model> modelProvider;
  private final Provider<CourseCatalogueContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CourseCataloguePresenter_Factory(Provider<CourseCatalogueContract.Model> modelProvider, Provider<CourseCatalogueContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseCataloguePresenter get() {
    // Fields are injected after construction, so they are null inside the constructor. The order
    // is error handler, application, image loader, app manager.
    CourseCataloguePresenter instance = new CourseCataloguePresenter(modelProvider.get(), rootViewProvider.get());
    CourseCataloguePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseCataloguePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseCataloguePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseCataloguePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; none is resolved until get().
   */
  public static CourseCataloguePresenter_Factory create(Provider<CourseCatalogueContract.Model> modelProvider, Provider<CourseCatalogueContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseCataloguePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the returned presenter has a null error handler and application
   * until CourseCataloguePresenter_MembersInjector runs on it.
   */
  public static CourseCataloguePresenter newCourseCataloguePresenter(CourseCatalogueContract.Model model, CourseCatalogueContract.View rootView) {
    return new CourseCataloguePresenter(model, rootView);
  }
}
