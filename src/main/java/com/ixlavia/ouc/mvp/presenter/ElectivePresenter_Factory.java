/*
 * Produces a new ElectivePresenter on each get call. The model and view go to the constructor, and
 * the four injected fields are then set through ElectivePresenter_MembersInjector's static
 * setters. create wraps the six Providers into a factory. newElectivePresenter only runs the
 * constructor and leaves the injected fields null, so a presenter from it needs a separate
 * injection before getUrl is used.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.ElectiveContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectivePresenter_Factory implements Factory<ElectivePresenter> {
  /**
   * These are the constructor's two inputs; the four Providers below supply the fields set after
   * construction.
   */
  private final Provider<ElectiveContract.Model> modelProvider;
  private final Provider<ElectiveContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public ElectivePresenter_Factory(Provider<ElectiveContract.Model> modelProvider, Provider<ElectiveContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ElectivePresenter get() {
    // Construction must come first because the setters need an instance. Example: a Provider that
    // throws at mApplicationProvider leaves mErrorHandler set and the other three fields null, and
    // no presenter is returned.
    ElectivePresenter instance = new ElectivePresenter(modelProvider.get(), rootViewProvider.get());
    ElectivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ElectivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ElectivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ElectivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The instance is not cached, so two get calls give two presenters with separate chains and
    // lifecycles.
    return instance;
  }

  public static ElectivePresenter_Factory create(Provider<ElectiveContract.Model> modelProvider, Provider<ElectiveContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ElectivePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Nothing here touches the Providers, so this can be called without any of them.
   */
  public static ElectivePresenter newElectivePresenter(ElectiveContract.Model model, ElectiveContract.View rootView) {
    return new ElectivePresenter(model, rootView);
  }
}
