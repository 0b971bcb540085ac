/*
 * Creates IMChatRecordPresenter objects for Dagger. get() builds a new presenter from the model
 * and view providers, then sets the four framework fields through the static setters of
 * IMChatRecordPresenter_MembersInjector, so construction and field injection happen in one call.
 * Every get() call asks all six providers again, so whether the model, view or framework objects
 * are shared depends on how the component scoped those providers.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;
import com.ixlavia.im.mvp.contract.IMChatRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IMChatRecordPresenter_Factory implements Factory<IMChatRecordPresenter> {
  private final Provider<IMChatRecordContract.Model> modelProvider;
  private final Provider<IMChatRecordContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public IMChatRecordPresenter_Factory(Provider<IMChatRecordContract.Model> modelProvider, Provider<IMChatRecordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public IMChatRecordPresenter get() {
    // The constructor runs before any setter, so code inside it cannot rely on mErrorHandler,
    // mApplication, mImageLoader or mAppManager being set.
    IMChatRecordPresenter instance = new IMChatRecordPresenter(modelProvider.get(), rootViewProvider.get());
    IMChatRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IMChatRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IMChatRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IMChatRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static IMChatRecordPresenter_Factory create(Provider<IMChatRecordContract.Model> modelProvider, Provider<IMChatRecordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new IMChatRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs without field injection, so the four framework fields stay unset unless the caller
   * injects them afterwards.
   */
  public static IMChatRecordPresenter newIMChatRecordPresenter(IMChatRecordContract.Model model, IMChatRecordContract.View rootView) {
    return new IMChatRecordPresenter(model, rootView);
  }
}
