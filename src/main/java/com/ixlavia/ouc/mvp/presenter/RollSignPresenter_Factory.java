/*
 * Creates RollSignPresenter objects. get() builds one from a model and a view taken from their
 * providers, then sets the error handler, application, image loader and app manager through
 * RollSignPresenter_MembersInjector's static setters, in that order. The providers are kept from
 * construction on and queried on every call, so whether the presenter is shared depends on them
 * and on the component. newRollSignPresenter returns a presenter built by constructor alone, with
 * those fields unset.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.RollSignContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RollSignPresenter_Factory implements Factory<RollSignPresenter> {
  private final Provider<RollSignContract.Model> modelProvider;
  private final Provider<RollSignContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public RollSignPresenter_Factory(Provider<RollSignContract.Model> modelProvider, Provider<RollSignContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RollSignPresenter get() {
    // The setters need a finished object, so the injected fields are null while the
    // RollSignPresenter constructor runs.
    RollSignPresenter instance = new RollSignPresenter(modelProvider.get(), rootViewProvider.get());
    // mErrorHandler is set here, before getSignPhoto can be called. getSignPhoto passes it to
    // ErrorHandleSubscriber.
    RollSignPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RollSignPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RollSignPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RollSignPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This only wraps the providers; no provider is called until get().
   */
  public static RollSignPresenter_Factory create(Provider<RollSignContract.Model> modelProvider, Provider<RollSignContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RollSignPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * mApplication stays null on this path, and the api_error branch in getSignPhoto reads it, so a
   * caller must set it first.
   */
  public static RollSignPresenter newRollSignPresenter(RollSignContract.Model model, RollSignContract.View rootView) {
    return new RollSignPresenter(model, rootView);
  }
}
