/*
 * Injects the four field dependencies of an existing StudyCaseStudentPresenter. injectMembers()
 * reads each provider once and forwards the value to a static setter.
 * StudyCaseStudentPresenter_Factory.get() calls the same setters after construction, so both
 * routes leave the presenter in the same state.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyCaseStudentPresenter_MembersInjector implements MembersInjector<StudyCaseStudentPresenter> {
  /**
   * Stored for later; no value is read until injectMembers() runs.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyCaseStudentPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers never name this class.
   */
  public static MembersInjector<StudyCaseStudentPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyCaseStudentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Replaces whatever the fields held, including the nulls left by onDestroy, so re-injecting
   * refills them.
   */
  @Override
  public void injectMembers(StudyCaseStudentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct field write, which needs mErrorHandler to stay non-private and the presenter to stay
   * in this package.
   */
  public static void injectMErrorHandler(StudyCaseStudentPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(StudyCaseStudentPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(StudyCaseStudentPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * A null argument is stored as is.
   */
  public static void injectMAppManager(StudyCaseStudentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
