/*
 * Builds FlipMainPresenter objects for Dagger. get constructs the presenter from the model and
 * view providers and then sets its five field dependencies, among them the repository manager that
 * getFootMenu relies on, through the static setters of FlipMainPresenter_MembersInjector. Each
 * call to get asks all seven providers again and returns a new presenter. create only wraps the
 * constructor, and newFlipMainPresenter skips field injection.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.FlipMainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlipMainPresenter_Factory implements Factory<FlipMainPresenter> {
  private final Provider<FlipMainContract.Model> modelProvider;
  private final Provider<FlipMainContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  /**
   * Provider for mRepositoryManager, the field getFootMenu uses to obtain LabelService.
   */
  private final Provider<IRepositoryManager> mRepositoryManagerProvider;

  public FlipMainPresenter_Factory(Provider<FlipMainContract.Model> modelProvider, Provider<FlipMainContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IRepositoryManager> mRepositoryManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  /**
   * Model and view go through the constructor, so BasePresenter receives them at once; the five
   * fields are written only after the object exists.
   */
  @Override
  public FlipMainPresenter get() {
    FlipMainPresenter instance = new FlipMainPresenter(modelProvider.get(), rootViewProvider.get());
    FlipMainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FlipMainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FlipMainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FlipMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Set last; until this line has run, the presenter cannot serve getFootMenu.
    FlipMainPresenter_MembersInjector.injectMRepositoryManager(instance, mRepositoryManagerProvider.get());
    return instance;
  }

  public static FlipMainPresenter_Factory create(Provider<FlipMainContract.Model> modelProvider, Provider<FlipMainContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IRepositoryManager> mRepositoryManagerProvider) {
    return new FlipMainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRepositoryManagerProvider);
  }

  public static FlipMainPresenter newFlipMainPresenter(FlipMainContract.Model model, FlipMainContract.View rootView) {
    return new FlipMainPresenter(model, rootView);
  }
}
