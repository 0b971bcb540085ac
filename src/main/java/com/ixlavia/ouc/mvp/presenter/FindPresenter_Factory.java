/*
 * Creates a FindPresenter and fills in its dependencies. get constructs the presenter from the
 * model and view Providers and then sets the error handler, Application, image loader and app
 * manager through FindPresenter_MembersInjector's static setters. Each call returns a fresh
 * presenter and asks every Provider again. newFindPresenter skips the four fields, which getUrl
 * and getDiscountLabel need, because both build an ErrorHandleSubscriber from mErrorHandler.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.FindContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPresenter_Factory implements Factory<FindPresenter> {
  /**
   * Kept as Providers, not values, so the model and view are looked up anew on each get call.
   */
  private final Provider<FindContract.Model> modelProvider;
  private final Provider<FindContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public FindPresenter_Factory(Provider<FindContract.Model> modelProvider, Provider<FindContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FindPresenter get() {
    // Both constructor arguments are fetched before the presenter exists; the field values are
    // fetched only after it does.
    FindPresenter instance = new FindPresenter(modelProvider.get(), rootViewProvider.get());
    FindPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FindPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FindPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FindPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is handed back only after all four setters have run, so a returned instance
    // never has a field still waiting to be set.
    return instance;
  }

  public static FindPresenter_Factory create(Provider<FindContract.Model> modelProvider, Provider<FindContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new FindPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static FindPresenter newFindPresenter(FindContract.Model model, FindContract.View rootView) {
    return new FindPresenter(model, rootView);
  }
}
