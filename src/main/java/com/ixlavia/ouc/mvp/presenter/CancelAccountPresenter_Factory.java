/*
 * Creates CancelAccountPresenter instances for Dagger: the model and view go through the
 * constructor, then the error handler, application, image loader and app manager are set on the
 * new object through CancelAccountPresenter_MembersInjector. The six Providers are stored when the
 * factory is built and queried only inside get(), so the factory can be created before those
 * dependencies exist. newCancelAccountPresenter is the constructor-only path.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CancelAccountContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CancelAccountPresenter_Factory implements Factory<CancelAccountPresenter> {
  /**
   * Held as Providers, not values; each get() fetches from them again, and scoping decides whether
   * that returns the same object.
   */
  private final Provider<CancelAccountContract.Model> modelProvider;
  private final Provider<CancelAccountContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CancelAccountPresenter_Factory(Provider<CancelAccountContract.Model> modelProvider, Provider<CancelAccountContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CancelAccountPresenter get() {
    // Every get() call builds a separate presenter; nothing is cached in this factory.
    CancelAccountPresenter instance = new CancelAccountPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters assign the presenter's fields directly, so the presenter is complete only
    // after all four lines have run.
    CancelAccountPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CancelAccountPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CancelAccountPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CancelAccountPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; no Provider is queried here.
   */
  public static CancelAccountPresenter_Factory create(Provider<CancelAccountContract.Model> modelProvider, Provider<CancelAccountContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CancelAccountPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager null, and cancelAccount reads
   * the first two, so fields must be injected before that call.
   */
  public static CancelAccountPresenter newCancelAccountPresenter(CancelAccountContract.Model model, CancelAccountContract.View rootView) {
    return new CancelAccountPresenter(model, rootView);
  }
}
