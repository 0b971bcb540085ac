/*
 * Produces CardbagPresenter objects for Dagger by calling the constructor with the model and view,
 * then setting the other four dependencies through CardbagPresenter_MembersInjector. The Providers
 * are captured once in the constructor and queried on each get(). newCardbagPresenter offers
 * construction without that second step.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CardbagContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardbagPresenter_Factory implements Factory<CardbagPresenter> {
  /**
   * Stored as Providers, so each get() asks them again; scoping decides whether the same object
   * comes back.
   */
  private final Provider<CardbagContract.Model> modelProvider;
  private final Provider<CardbagContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CardbagPresenter_Factory(Provider<CardbagContract.Model> modelProvider, Provider<CardbagContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CardbagPresenter get() {
    // A new presenter is created on every get(); the factory keeps no instance.
    CardbagPresenter instance = new CardbagPresenter(modelProvider.get(), rootViewProvider.get());
    // Field values are written after construction in a fixed order, so they are null inside the
    // presenter's constructor.
    CardbagPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CardbagPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CardbagPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CardbagPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CardbagPresenter_Factory create(Provider<CardbagContract.Model> modelProvider, Provider<CardbagContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CardbagPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The four injected fields remain null, and getSubsidyList reads mErrorHandler and mApplication,
   * so they must be injected before it runs.
   */
  public static CardbagPresenter newCardbagPresenter(CardbagContract.Model model, CardbagContract.View rootView) {
    return new CardbagPresenter(model, rootView);
  }
}
