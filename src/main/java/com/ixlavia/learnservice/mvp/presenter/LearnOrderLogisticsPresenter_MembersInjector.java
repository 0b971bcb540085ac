/*
 * Sets the four @Inject fields of a LearnOrderLogisticsPresenter that already exists.
 * injectMembers takes one value from each provider and hands it to a static helper that writes the
 * field directly; the factory reuses those helpers after calling the constructor. Direct writes
 * work only because the fields are not private and this class sits in the presenter's package.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LearnOrderLogisticsPresenter_MembersInjector implements MembersInjector<LearnOrderLogisticsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without calling them; values are fetched fresh on each injectMembers call.
   */
  public LearnOrderLogisticsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LearnOrderLogisticsPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LearnOrderLogisticsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Follows the field declaration order; each assignment is independent, so the order has no
   * effect on the result.
   */
  @Override
  public void injectMembers(LearnOrderLogisticsPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no null check: a null value simply leaves the field null.
   */
  public static void injectMErrorHandler(LearnOrderLogisticsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LearnOrderLogisticsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LearnOrderLogisticsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LearnOrderLogisticsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
