/*
 * Creates RollPresenter objects. Each get() call passes a model and a view from their providers to
 * the constructor, then sets the error handler, application, image loader and app manager through
 * RollPresenter_MembersInjector's static setters, in that order. The six providers are read again
 * on every call, so sharing of the result depends on them and on the component. The static
 * newRollPresenter method returns an object without those four fields set.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.RollContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RollPresenter_Factory implements Factory<RollPresenter> {
  private final Provider<RollContract.Model> modelProvider;
  private final Provider<RollContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public RollPresenter_Factory(Provider<RollContract.Model> modelProvider, Provider<RollContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RollPresenter get() {
    // Field injection comes after construction, so getInfo must not run inside the constructor:
    // its subscriber needs mErrorHandler.
    RollPresenter instance = new RollPresenter(modelProvider.get(), rootViewProvider.get());
    RollPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RollPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RollPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RollPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This only stores the providers; values are pulled inside get().
   */
  public static RollPresenter_Factory create(Provider<RollContract.Model> modelProvider, Provider<RollContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RollPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The four injected fields stay null on the result, and getInfo would then pass a null handler
   * to its subscriber.
   */
  public static RollPresenter newRollPresenter(RollContract.Model model, RollContract.View rootView) {
    return new RollPresenter(model, rootView);
  }
}
