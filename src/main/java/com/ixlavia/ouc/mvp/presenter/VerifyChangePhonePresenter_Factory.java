/*
 * Assembles VerifyChangePhonePresenter instances for Dagger. get() calls the constructor with the
 * model and view taken from their providers. It then assigns the error handler, application, image
 * loader and app manager through the static setters of VerifyChangePhonePresenter_MembersInjector,
 * so field injection always follows construction. Every get() call reads every provider again and
 * yields a new presenter; any sharing of dependencies comes from the providers themselves.
 * create() is a static wrapper around the constructor, and newVerifyChangePhonePresenter() makes a
 * presenter from the model and view only.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.VerifyChangePhoneContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerifyChangePhonePresenter_Factory implements Factory<VerifyChangePhonePresenter> {
  /**
   * Only these two providers feed the constructor; the other four feed fields after construction.
   */
  private final Provider<VerifyChangePhoneContract.Model> modelProvider;
  private final Provider<VerifyChangePhoneContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public VerifyChangePhonePresenter_Factory(Provider<VerifyChangePhoneContract.Model> modelProvider, Provider<VerifyChangePhoneContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public VerifyChangePhonePresenter get() {
    // The presenter must be constructed before its fields can be written by the setters below.
    VerifyChangePhonePresenter instance = new VerifyChangePhonePresenter(modelProvider.get(), rootViewProvider.get());
    VerifyChangePhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VerifyChangePhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VerifyChangePhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VerifyChangePhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static VerifyChangePhonePresenter_Factory create(Provider<VerifyChangePhoneContract.Model> modelProvider, Provider<VerifyChangePhoneContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new VerifyChangePhonePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Performs no field injection, so the four injected fields remain null until something assigns
   * them.
   */
  public static VerifyChangePhonePresenter newVerifyChangePhonePresenter(VerifyChangePhoneContract.Model model, VerifyChangePhoneContract.View rootView) {
    return new VerifyChangePhonePresenter(model, rootView);
  }
}
