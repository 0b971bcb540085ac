/*
 * Supplies CheckStateFailurePresenter instances to Dagger. Each get() calls the constructor with
 * the model and view from their Providers, then passes the remaining four values to
 * CheckStateFailurePresenter_MembersInjector's static setters in a fixed order. Providers are
 * stored when the factory is created and queried only inside get(), so each call resolves its
 * dependencies afresh and returns a new presenter. newCheckStateFailurePresenter performs
 * construction alone, without field injection.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CheckStateFailureContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter itself; it only keeps the recipe for building one.
 */
public final class CheckStateFailurePresenter_Factory implements Factory<CheckStateFailurePresenter> {
  private final Provider<CheckStateFailureContract.Model> modelProvider;
  private final Provider<CheckStateFailureContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CheckStateFailurePresenter_Factory(Provider<CheckStateFailureContract.Model> modelProvider, Provider<CheckStateFailureContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CheckStateFailurePresenter get() {
    // Constructor injection has to come first, since the field setters below need the object.
    CheckStateFailurePresenter instance = new CheckStateFailurePresenter(modelProvider.get(), rootViewProvider.get());
    // Until this and the next three setters have run, the presenter's error handler, application,
    // image loader and app manager are null.
    CheckStateFailurePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CheckStateFailurePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CheckStateFailurePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CheckStateFailurePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static convenience wrapper for the constructor; it resolves none of the Providers.
   */
  public static CheckStateFailurePresenter_Factory create(Provider<CheckStateFailureContract.Model> modelProvider, Provider<CheckStateFailureContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CheckStateFailurePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter lacks its four injected fields; submitAgain reads mErrorHandler and
   * mApplication, so these must be set before it is called.
   */
  public static CheckStateFailurePresenter newCheckStateFailurePresenter(CheckStateFailureContract.Model model, CheckStateFailureContract.View rootView) {
    return new CheckStateFailurePresenter(model, rootView);
  }
}
