/*
 * Builds CourseHomeworkPresenter: get() takes the model and view from their providers, runs the
 * constructor, then assigns the four injected fields through
 * CourseHomeworkPresenter_MembersInjector. Every get() reads the providers again and returns a new
 * presenter; the factory holds no instance.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CourseHomeworkContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseHomeworkPresenter_Factory implements Factory<CourseHomeworkPresenter> {
  /**
   * One provider per constructor argument and per injected field, in the order the constructor and
   * create take them.
   */
  private final Provider<CourseHomeworkContract.Model> modelProvider;
  private final Provider<CourseHomeworkContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CourseHomeworkPresenter_Factory(Provider<CourseHomeworkContract.Model> modelProvider, Provider<CourseHomeworkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseHomeworkPresenter get() {
    // Field injection follows construction, so the constructor sees null fields. The order is
    // error handler, application, image loader, app manager.
    CourseHomeworkPresenter instance = new CourseHomeworkPresenter(modelProvider.get(), rootViewProvider.get());
    CourseHomeworkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseHomeworkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseHomeworkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseHomeworkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that just keeps the providers; nothing is resolved until get().
   */
  public static CourseHomeworkPresenter_Factory create(Provider<CourseHomeworkContract.Model> modelProvider, Provider<CourseHomeworkContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseHomeworkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs without injecting fields, so the presenter has no error handler until
   * CourseHomeworkPresenter_MembersInjector is applied to it.
   */
  public static CourseHomeworkPresenter newCourseHomeworkPresenter(CourseHomeworkContract.Model model, CourseHomeworkContract.View rootView) {
    return new CourseHomeworkPresenter(model, rootView);
  }
}
