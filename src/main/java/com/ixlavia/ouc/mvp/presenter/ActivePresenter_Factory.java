/*
 * Creates ActivePresenter instances from six providers. The model and view go into the
 * constructor, and the error handler, application, image loader and app manager are then set
 * through ActivePresenter_MembersInjector. Each get() builds a fresh presenter.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.ActiveContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivePresenter_Factory implements Factory<ActivePresenter> {
  private final Provider<ActiveContract.Model> modelProvider;
  private final Provider<ActiveContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public ActivePresenter_Factory(Provider<ActiveContract.Model> modelProvider, Provider<ActiveContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ActivePresenter get() {
    // Field injection has to follow construction, so none of the four fields can be used inside
    // the constructor.
    ActivePresenter instance = new ActivePresenter(modelProvider.get(), rootViewProvider.get());
    ActivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ActivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ActivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ActivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is fetched from them until get().
   */
  public static ActivePresenter_Factory create(Provider<ActiveContract.Model> modelProvider, Provider<ActiveContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ActivePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path: the returned presenter's injected fields stay null until something
   * injects them.
   */
  public static ActivePresenter newActivePresenter(ActiveContract.Model model, ActiveContract.View rootView) {
    return new ActivePresenter(model, rootView);
  }
}
