/*
 * Creates PerfectInfoPresenter objects. Each get() call builds one from a model and a view, then
 * sets its error handler, application, image loader and app manager through
 * PerfectInfoPresenter_MembersInjector's static setters, in that order. The six providers are held
 * from construction on and queried on every get(), so whether the presenter is shared depends on
 * the providers and the component, not on this class. The static newPerfectInfoPresenter method
 * skips field injection.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.PerfectInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectInfoPresenter_Factory implements Factory<PerfectInfoPresenter> {
  private final Provider<PerfectInfoContract.Model> modelProvider;
  private final Provider<PerfectInfoContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public PerfectInfoPresenter_Factory(Provider<PerfectInfoContract.Model> modelProvider, Provider<PerfectInfoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PerfectInfoPresenter get() {
    // The fields are set only after the constructor returns, so the presenter's constructor must
    // not use mErrorHandler or mApplication. Both subscribers in the presenter rely on them later.
    PerfectInfoPresenter instance = new PerfectInfoPresenter(modelProvider.get(), rootViewProvider.get());
    PerfectInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PerfectInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PerfectInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PerfectInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This wraps the providers without calling them; their values are fetched only inside get().
   */
  public static PerfectInfoPresenter_Factory create(Provider<PerfectInfoContract.Model> modelProvider, Provider<PerfectInfoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PerfectInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The result has null injected fields, so a request subscribing before they are set would pass a
   * null handler to ErrorHandleSubscriber.
   */
  public static PerfectInfoPresenter newPerfectInfoPresenter(PerfectInfoContract.Model model, PerfectInfoContract.View rootView) {
    return new PerfectInfoPresenter(model, rootView);
  }
}
