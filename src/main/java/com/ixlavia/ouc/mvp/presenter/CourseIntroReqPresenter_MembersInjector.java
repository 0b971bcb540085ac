/*
 * Writes the four field-injected dependencies into an existing CourseIntroReqPresenter.
 * injectMembers reads each provider once and passes the value to a static setter that assigns the
 * presenter's package-visible field. CourseIntroReqPresenter_Factory calls these same setters
 * after construction, so both paths leave the presenter with the same four fields set.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The providers exist only for injectMembers; the static setters are used without any injector
 * instance.
 */
public final class CourseIntroReqPresenter_MembersInjector implements MembersInjector<CourseIntroReqPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without reading them, so a null or throwing one is noticed only in
   * injectMembers.
   */
  public CourseIntroReqPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector.
   */
  public static MembersInjector<CourseIntroReqPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseIntroReqPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CourseIntroReqPresenter instance) {
    // Fields are overwritten without checking their current value, so a repeated injection
    // replaces all four, even after onDestroy has cleared them.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no null check; a null argument leaves the field null, and a later
   * request passes that null to its subscriber.
   */
  public static void injectMErrorHandler(CourseIntroReqPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Same direct write for the application field.
   */
  public static void injectMApplication(CourseIntroReqPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Direct write of the image loader field.
   */
  public static void injectMImageLoader(CourseIntroReqPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Direct write of the app manager field, the last one injectMembers sets.
   */
  public static void injectMAppManager(CourseIntroReqPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
