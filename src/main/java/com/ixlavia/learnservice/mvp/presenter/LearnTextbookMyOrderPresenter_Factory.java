/*
 * Dagger factory that produces LearnTextbookMyOrderPresenter instances. get() constructs the
 * presenter from the model and view providers, then sets mErrorHandler, mApplication, mImageLoader
 * and mAppManager using the static helpers of LearnTextbookMyOrderPresenter_MembersInjector. The
 * factory keeps no presenter: each get() builds a new one and calls every provider once.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;
import com.ixlavia.learnservice.mvp.contract.LearnTextbookMyOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LearnTextbookMyOrderPresenter_Factory implements Factory<LearnTextbookMyOrderPresenter> {
  private final Provider<LearnTextbookMyOrderContract.Model> modelProvider;
  private final Provider<LearnTextbookMyOrderContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only records the providers; none is called here.
   */
  public LearnTextbookMyOrderPresenter_Factory(Provider<LearnTextbookMyOrderContract.Model> modelProvider, Provider<LearnTextbookMyOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LearnTextbookMyOrderPresenter get() {
    // Model and view go in through the constructor, which must run before the four field writes
    // that need an instance to write into.
    LearnTextbookMyOrderPresenter instance = new LearnTextbookMyOrderPresenter(modelProvider.get(), rootViewProvider.get());
    LearnTextbookMyOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LearnTextbookMyOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LearnTextbookMyOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LearnTextbookMyOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor with the same six providers.
   */
  public static LearnTextbookMyOrderPresenter_Factory create(Provider<LearnTextbookMyOrderContract.Model> modelProvider, Provider<LearnTextbookMyOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LearnTextbookMyOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static LearnTextbookMyOrderPresenter newLearnTextbookMyOrderPresenter(LearnTextbookMyOrderContract.Model model, LearnTextbookMyOrderContract.View rootView) {
    return new LearnTextbookMyOrderPresenter(model, rootView);
  }
}
