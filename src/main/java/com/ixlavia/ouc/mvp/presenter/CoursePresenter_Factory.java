/*
 * Produces CoursePresenter objects for injection in two steps. get() calls the constructor with a
 * model and view taken from their providers, then sets the error handler, application, image
 * loader and app manager through CoursePresenter_MembersInjector's static setters. Each get() asks
 * every provider again. create wraps the six providers in a new factory, and newCoursePresenter
 * only runs the constructor.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CourseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  /**
   * The first two providers supply constructor arguments; the other four supply fields that are
   * set after construction.
   */
  private final Provider<CourseContract.Model> modelProvider;
  private final Provider<CourseContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CoursePresenter_Factory(Provider<CourseContract.Model> modelProvider, Provider<CourseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CoursePresenter get() {
    // The fields are still null while the constructor runs. They are set on the next four lines,
    // before the instance is returned.
    CoursePresenter instance = new CoursePresenter(modelProvider.get(), rootViewProvider.get());
    CoursePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CoursePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CoursePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CoursePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CoursePresenter_Factory create(Provider<CourseContract.Model> modelProvider, Provider<CourseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CoursePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This leaves all four injected fields null, so a caller must fill them before any request
   * method runs. Every request passes mErrorHandler to its subscriber, and failed answers read
   * mApplication.
   */
  public static CoursePresenter newCoursePresenter(CourseContract.Model model, CourseContract.View rootView) {
    return new CoursePresenter(model, rootView);
  }
}
