/*
 * Builds CheckStateSuccessPresenter for Dagger in two steps: the constructor receives the model
 * and view, then the four framework fields are written through the members injector's static
 * setters. get fetches fresh values from all six providers on every call and returns a new
 * presenter each time. The factory itself keeps no instance. newCheckStateSuccessPresenter builds
 * a presenter without field injection.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CheckStateSuccessContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckStateSuccessPresenter_Factory implements Factory<CheckStateSuccessPresenter> {
  /**
   * Model and view feed the constructor; the other four providers feed the fields after it.
   */
  private final Provider<CheckStateSuccessContract.Model> modelProvider;
  private final Provider<CheckStateSuccessContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CheckStateSuccessPresenter_Factory(Provider<CheckStateSuccessContract.Model> modelProvider, Provider<CheckStateSuccessContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CheckStateSuccessPresenter get() {
    // The fields cannot be set before construction, so they are still null while the constructor
    // runs. The injections that follow give confirm the error handler and application it reads.
    CheckStateSuccessPresenter instance = new CheckStateSuccessPresenter(modelProvider.get(), rootViewProvider.get());
    CheckStateSuccessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CheckStateSuccessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CheckStateSuccessPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CheckStateSuccessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CheckStateSuccessPresenter_Factory create(Provider<CheckStateSuccessContract.Model> modelProvider, Provider<CheckStateSuccessContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Wraps the providers without calling any of them; nothing is created until get.
    return new CheckStateSuccessPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CheckStateSuccessPresenter newCheckStateSuccessPresenter(CheckStateSuccessContract.Model model, CheckStateSuccessContract.View rootView) {
    // Only the constructor runs here, so the four injected fields stay null until the caller sets
    // them, for example with the static inject methods.
    return new CheckStateSuccessPresenter(model, rootView);
  }
}
