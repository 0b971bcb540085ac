/*
 * Creates PasswordLoginPresenter objects. get() builds the presenter from a model and a view, then
 * hands the error handler, application, image loader and app manager to the static setters of
 * PasswordLoginPresenter_MembersInjector. create only stores the six providers, and
 * newPasswordLoginPresenter offers the bare constructor for callers that inject the fields
 * themselves.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.PasswordLoginContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so nothing is fetched until get() is called.
 */
public final class PasswordLoginPresenter_Factory implements Factory<PasswordLoginPresenter> {
  private final Provider<PasswordLoginContract.Model> modelProvider;
  private final Provider<PasswordLoginContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public PasswordLoginPresenter_Factory(Provider<PasswordLoginContract.Model> modelProvider, Provider<PasswordLoginContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PasswordLoginPresenter get() {
    // Every get() produces a fresh presenter and asks each of the six providers once; nothing is
    // cached in this class.
    PasswordLoginPresenter instance = new PasswordLoginPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are written only after the constructor returns, so the presenter must not read
    // mApplication or mErrorHandler in its constructor.
    PasswordLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PasswordLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PasswordLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PasswordLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PasswordLoginPresenter_Factory create(Provider<PasswordLoginContract.Model> modelProvider, Provider<PasswordLoginContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PasswordLoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has null injected fields until they are set, and its login methods need
   * mApplication and mErrorHandler before they can run.
   */
  public static PasswordLoginPresenter newPasswordLoginPresenter(PasswordLoginContract.Model model, PasswordLoginContract.View rootView) {
    return new PasswordLoginPresenter(model, rootView);
  }
}
