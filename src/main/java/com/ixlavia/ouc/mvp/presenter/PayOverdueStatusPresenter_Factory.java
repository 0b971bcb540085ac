/*
 * Builds PayOverdueStatusPresenter objects for the dependency graph. Each get() call pulls a model
 * and a view from their providers for the constructor, then fills the four field dependencies
 * through the static setters of PayOverdueStatusPresenter_MembersInjector. The six providers are
 * stored once and read again on every get(), so whether callers share one presenter depends on
 * those providers and the component, not on this class. newPayOverdueStatusPresenter builds a
 * presenter by constructor alone.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.PayOverdueStatusContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayOverdueStatusPresenter_Factory implements Factory<PayOverdueStatusPresenter> {
  private final Provider<PayOverdueStatusContract.Model> modelProvider;
  private final Provider<PayOverdueStatusContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public PayOverdueStatusPresenter_Factory(Provider<PayOverdueStatusContract.Model> modelProvider, Provider<PayOverdueStatusContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PayOverdueStatusPresenter get() {
    // The constructor call has to come first because the field setters need an existing object, so
    // all four injected fields are still null while the presenter's constructor runs.
    PayOverdueStatusPresenter instance = new PayOverdueStatusPresenter(modelProvider.get(), rootViewProvider.get());
    PayOverdueStatusPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayOverdueStatusPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PayOverdueStatusPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PayOverdueStatusPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This only wraps the providers; none of them is called until get() runs.
   */
  public static PayOverdueStatusPresenter_Factory create(Provider<PayOverdueStatusContract.Model> modelProvider, Provider<PayOverdueStatusContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PayOverdueStatusPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager stay
   * null until a caller sets them, for example through the injector's static setters.
   */
  public static PayOverdueStatusPresenter newPayOverdueStatusPresenter(PayOverdueStatusContract.Model model, PayOverdueStatusContract.View rootView) {
    return new PayOverdueStatusPresenter(model, rootView);
  }
}
