/*
 * Dagger factory that builds a LearnOrderLogisticsPresenter from six providers. get() calls the
 * constructor with the model and view, then sets the four injected fields through the members
 * injector's static helpers. Each get() creates a new presenter and asks every provider again;
 * this class keeps no instance.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;
import com.ixlavia.learnservice.mvp.contract.LearnOrderLogisticsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LearnOrderLogisticsPresenter_Factory implements Factory<LearnOrderLogisticsPresenter> {
  private final Provider<LearnOrderLogisticsContract.Model> modelProvider;
  private final Provider<LearnOrderLogisticsContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only keeps the providers; no provider is asked for a value until get() runs.
   */
  public LearnOrderLogisticsPresenter_Factory(Provider<LearnOrderLogisticsContract.Model> modelProvider, Provider<LearnOrderLogisticsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LearnOrderLogisticsPresenter get() {
    // Constructor injection comes first, since the fields can only be set once an instance exists.
    // The four field writes that follow are plain assignments, so their order does not matter.
    LearnOrderLogisticsPresenter instance = new LearnOrderLogisticsPresenter(modelProvider.get(), rootViewProvider.get());
    LearnOrderLogisticsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LearnOrderLogisticsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LearnOrderLogisticsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LearnOrderLogisticsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for building this factory; it forwards the same six providers to the
   * constructor.
   */
  public static LearnOrderLogisticsPresenter_Factory create(Provider<LearnOrderLogisticsContract.Model> modelProvider, Provider<LearnOrderLogisticsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LearnOrderLogisticsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static LearnOrderLogisticsPresenter newLearnOrderLogisticsPresenter(LearnOrderLogisticsContract.Model model, LearnOrderLogisticsContract.View rootView) {
    return new LearnOrderLogisticsPresenter(model, rootView);
  }
}
