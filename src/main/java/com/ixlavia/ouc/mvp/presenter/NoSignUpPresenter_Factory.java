/*
 * Builds NoSignUpPresenter instances. get() calls the constructor with a model and a view from
 * their providers, then sets the four injected fields through the members injector's static
 * setters. Every call builds a new presenter and calls every provider once; this factory itself
 * caches nothing.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.NoSignUpContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoSignUpPresenter_Factory implements Factory<NoSignUpPresenter> {
  private final Provider<NoSignUpContract.Model> modelProvider;
  private final Provider<NoSignUpContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public NoSignUpPresenter_Factory(Provider<NoSignUpContract.Model> modelProvider, Provider<NoSignUpContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public NoSignUpPresenter get() {
    // Constructor arguments come first and fields second. The fields are still null while the
    // constructor runs, which is why the presenter reads them only in its request methods.
    NoSignUpPresenter instance = new NoSignUpPresenter(modelProvider.get(), rootViewProvider.get());
    NoSignUpPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NoSignUpPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NoSignUpPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NoSignUpPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static NoSignUpPresenter_Factory create(Provider<NoSignUpContract.Model> modelProvider, Provider<NoSignUpContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new NoSignUpPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with only the constructor done; its four injected fields stay null until
   * injectMembers or the static setters fill them.
   */
  public static NoSignUpPresenter newNoSignUpPresenter(NoSignUpContract.Model model, NoSignUpContract.View rootView) {
    return new NoSignUpPresenter(model, rootView);
  }
}
