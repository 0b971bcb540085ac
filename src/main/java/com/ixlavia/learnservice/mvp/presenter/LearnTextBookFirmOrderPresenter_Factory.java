/*
 * Dagger factory for LearnTextBookFirmOrderPresenter that holds providers for the model, the view
 * and the four field dependencies. get() builds the presenter with the first two, then writes the
 * other four through LearnTextBookFirmOrderPresenter_MembersInjector. Nothing is cached, so every
 * get() yields a fresh presenter and a fresh call to each provider.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;
import com.ixlavia.learnservice.mvp.contract.LearnTextBookFirmOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LearnTextBookFirmOrderPresenter_Factory implements Factory<LearnTextBookFirmOrderPresenter> {
  private final Provider<LearnTextBookFirmOrderContract.Model> modelProvider;
  private final Provider<LearnTextBookFirmOrderContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers as given; no values are fetched until get().
   */
  public LearnTextBookFirmOrderPresenter_Factory(Provider<LearnTextBookFirmOrderContract.Model> modelProvider, Provider<LearnTextBookFirmOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LearnTextBookFirmOrderPresenter get() {
    // The presenter must exist before its fields can be written, which fixes this order:
    // constructor first, then the four field injections.
    LearnTextBookFirmOrderPresenter instance = new LearnTextBookFirmOrderPresenter(modelProvider.get(), rootViewProvider.get());
    LearnTextBookFirmOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LearnTextBookFirmOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LearnTextBookFirmOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LearnTextBookFirmOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, offered as a static method so callers can build the factory without
   * new.
   */
  public static LearnTextBookFirmOrderPresenter_Factory create(Provider<LearnTextBookFirmOrderContract.Model> modelProvider, Provider<LearnTextBookFirmOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LearnTextBookFirmOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Creates a presenter without field injection, so mErrorHandler, mApplication, mImageLoader and
   * mAppManager stay null until a members injector fills them.
   */
  public static LearnTextBookFirmOrderPresenter newLearnTextBookFirmOrderPresenter(LearnTextBookFirmOrderContract.Model model, LearnTextBookFirmOrderContract.View rootView) {
    return new LearnTextBookFirmOrderPresenter(model, rootView);
  }
}
