/*
 * Fills the five field-injected dependencies of an existing FlipMainPresenter. injectMembers draws
 * one value from each provider and hands it to the matching static setter, and
 * FlipMainPresenter_Factory calls the same setters straight after construction. The setters write
 * FlipMainPresenter's package-private @Inject fields directly, which requires this class to stay
 * in the same package.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlipMainPresenter_MembersInjector implements MembersInjector<FlipMainPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<IRepositoryManager> mRepositoryManagerProvider;

  public FlipMainPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IRepositoryManager> mRepositoryManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  /**
   * Returns a new injector each time; it only stores the providers and requests nothing until
   * injectMembers runs.
   */
  public static MembersInjector<FlipMainPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IRepositoryManager> mRepositoryManagerProvider) {
    return new FlipMainPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mRepositoryManagerProvider);
  }

  /**
   * Overwrites all five fields on every call, so a second injection replaces earlier references,
   * and a presenter whose onDestroy nulled them is filled again.
   */
  @Override
  public void injectMembers(FlipMainPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMRepositoryManager(instance, mRepositoryManagerProvider.get());
  }

  /**
   * Like the other setters, this is a bare assignment: no null check and no guard against
   * replacing a value already set.
   */
  public static void injectMErrorHandler(FlipMainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(FlipMainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(FlipMainPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(FlipMainPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * getFootMenu reads this field to obtain LabelService, and FlipMainPresenter.onDestroy sets it
   * back to null.
   */
  public static void injectMRepositoryManager(FlipMainPresenter instance, IRepositoryManager mRepositoryManager) {
    instance.mRepositoryManager = mRepositoryManager;
  }
}
