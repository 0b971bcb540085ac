/*
 * Produces SettledLabelPresenter objects in two stages: construction from the model and view
 * providers, then four field writes through SettledLabelPresenter_MembersInjector. Each get() call
 * resolves all six providers once and returns a new presenter. The static newSettledLabelPresenter
 * performs only the first stage.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.SettledLabelContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettledLabelPresenter_Factory implements Factory<SettledLabelPresenter> {
  /**
   * Model and view go to the constructor; the error handler, application, image loader and app
   * manager go to fields.
   */
  private final Provider<SettledLabelContract.Model> modelProvider;
  private final Provider<SettledLabelContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public SettledLabelPresenter_Factory(Provider<SettledLabelContract.Model> modelProvider, Provider<SettledLabelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SettledLabelPresenter get() {
    // Constructor arguments are resolved model first, then view.
    SettledLabelPresenter instance = new SettledLabelPresenter(modelProvider.get(), rootViewProvider.get());
    SettledLabelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SettledLabelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SettledLabelPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SettledLabelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The returned presenter is new on every call; this class holds no instance between calls.
    return instance;
  }

  public static SettledLabelPresenter_Factory create(Provider<SettledLabelContract.Model> modelProvider, Provider<SettledLabelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SettledLabelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Without field injection, getLabel and submitLabel would hand a null error handler to their
   * subscribers.
   */
  public static SettledLabelPresenter newSettledLabelPresenter(SettledLabelContract.Model model, SettledLabelContract.View rootView) {
    return new SettledLabelPresenter(model, rootView);
  }
}
