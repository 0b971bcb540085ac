/*
 * Supplies WebMePresenter instances to the dependency graph. Each get() pulls a model and view
 * from their providers, constructs the presenter with them, and then writes the error handler,
 * application, image loader and app manager through the static setters of
 * WebMePresenter_MembersInjector. All six providers are consulted on every call, so sharing
 * between presenters depends only on how those providers are scoped.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.WebMeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebMePresenter_Factory implements Factory<WebMePresenter> {
  /**
   * Model and view are constructor arguments; the remaining four providers serve field injection
   * after the presenter exists.
   */
  private final Provider<WebMeContract.Model> modelProvider;
  private final Provider<WebMeContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public WebMePresenter_Factory(Provider<WebMeContract.Model> modelProvider, Provider<WebMeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WebMePresenter get() {
    // Built before any field is set, because the injector's setters need the instance as their
    // target.
    WebMePresenter instance = new WebMePresenter(modelProvider.get(), rootViewProvider.get());
    // Four separate field assignments; their order carries no dependency.
    WebMePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WebMePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WebMePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WebMePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Just wraps the providers; no value is requested until get() is called.
   */
  public static WebMePresenter_Factory create(Provider<WebMeContract.Model> modelProvider, Provider<WebMeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WebMePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely; the returned presenter has none of the four framework fields
   * set by this method.
   */
  public static WebMePresenter newWebMePresenter(WebMeContract.Model model, WebMeContract.View rootView) {
    return new WebMePresenter(model, rootView);
  }
}
