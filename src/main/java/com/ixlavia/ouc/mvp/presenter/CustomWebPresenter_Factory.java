/*
 * Builds a complete CustomWebPresenter. get passes the model and view to the constructor, then
 * sets the four remaining fields through CustomWebPresenter_MembersInjector's static setters. Each
 * get call asks every Provider again and returns a new presenter, because this class caches
 * nothing. create is the way to obtain the factory from six Providers. newCustomWebPresenter
 * builds a presenter from ready values but sets none of the injected fields.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CustomWebContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomWebPresenter_Factory implements Factory<CustomWebPresenter> {
  /**
   * Of the six Providers, two feed the constructor and four feed the fields that are set after it.
   */
  private final Provider<CustomWebContract.Model> modelProvider;
  private final Provider<CustomWebContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CustomWebPresenter_Factory(Provider<CustomWebContract.Model> modelProvider, Provider<CustomWebContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CustomWebPresenter get() {
    // The constructor runs before any field is set, so code in it cannot rely on mErrorHandler or
    // mApplication; both stay null until the four setters below have run.
    CustomWebPresenter instance = new CustomWebPresenter(modelProvider.get(), rootViewProvider.get());
    CustomWebPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CustomWebPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CustomWebPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CustomWebPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CustomWebPresenter_Factory create(Provider<CustomWebContract.Model> modelProvider, Provider<CustomWebContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CustomWebPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter built here keeps null mErrorHandler, mApplication, mImageLoader and mAppManager
   * until something injects them, and infoStatus reads the first two.
   */
  public static CustomWebPresenter newCustomWebPresenter(CustomWebContract.Model model, CustomWebContract.View rootView) {
    return new CustomWebPresenter(model, rootView);
  }
}
