/*
 * Writes the four @Inject fields of a StudyIndex0829Presenter that already exists. injectMembers
 * pulls one value from each provider and passes it to a static setter, and the presenter's factory
 * uses the same setters after construction. Because the setters assign package-visible fields
 * directly, the class must stay in the presenter's package.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyIndex0829Presenter_MembersInjector implements MembersInjector<StudyIndex0829Presenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyIndex0829Presenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Equivalent to the constructor; providers are consulted only when injectMembers is called.
   */
  public static MembersInjector<StudyIndex0829Presenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyIndex0829Presenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Fields are filled in the order error handler, application, image loader, app manager. A
   * provider that throws stops the sequence and leaves the remaining fields untouched.
   */
  @Override
  public void injectMembers(StudyIndex0829Presenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Each setter assigns what it receives without a null check, replacing any earlier value.
   */
  public static void injectMErrorHandler(StudyIndex0829Presenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(StudyIndex0829Presenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(StudyIndex0829Presenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(StudyIndex0829Presenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
