/*
 * Builds ActiveDetailPresenter for the dependency graph. It holds one Provider per dependency,
 * passes model and view to the constructor, then sets the four injected fields through
 * ActiveDetailPresenter_MembersInjector. Every get() call builds a new presenter and asks each
 * provider again.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.ActiveDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActiveDetailPresenter_Factory implements Factory<ActiveDetailPresenter> {
  private final Provider<ActiveDetailContract.Model> modelProvider;
  private final Provider<ActiveDetailContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public ActiveDetailPresenter_Factory(Provider<ActiveDetailContract.Model> modelProvider, Provider<ActiveDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ActiveDetailPresenter get() {
    // The constructor runs first and the field injections follow, so the four fields are still
    // null inside the constructor.
    ActiveDetailPresenter instance = new ActiveDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ActiveDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ActiveDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ActiveDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ActiveDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers; no provider is called until get().
   */
  public static ActiveDetailPresenter_Factory create(Provider<ActiveDetailContract.Model> modelProvider, Provider<ActiveDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ActiveDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from model and view alone; its four injected fields stay null unless a
   * members injector fills them afterwards.
   */
  public static ActiveDetailPresenter newActiveDetailPresenter(ActiveDetailContract.Model model, ActiveDetailContract.View rootView) {
    return new ActiveDetailPresenter(model, rootView);
  }
}
