/*
 * Produces NewActivePresenter instances for Dagger. get() calls the constructor with the model and
 * view from their providers, then fills the four injected fields through
 * NewActivePresenter_MembersInjector's static methods before returning. Field injection always
 * follows construction here, so the constructor never sees those fields set.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.NewActiveContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewActivePresenter_Factory implements Factory<NewActivePresenter> {
  private final Provider<NewActiveContract.Model> modelProvider;
  private final Provider<NewActiveContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers; no provider is called here.
   */
  public NewActivePresenter_Factory(Provider<NewActiveContract.Model> modelProvider, Provider<NewActiveContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public NewActivePresenter get() {
    // Every get() builds a new presenter and asks each of the six providers once. Any sharing of
    // the model, view or helpers comes from the providers' own scoping.
    NewActivePresenter instance = new NewActivePresenter(modelProvider.get(), rootViewProvider.get());
    NewActivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewActivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewActivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NewActivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor.
   */
  public static NewActivePresenter_Factory create(Provider<NewActiveContract.Model> modelProvider, Provider<NewActiveContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new NewActivePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs without injection, so mErrorHandler and the other three fields stay null until they
   * are set. loadActive must not run before injectMembers or the static inject methods.
   */
  public static NewActivePresenter newNewActivePresenter(NewActiveContract.Model model, NewActiveContract.View rootView) {
    return new NewActivePresenter(model, rootView);
  }
}
