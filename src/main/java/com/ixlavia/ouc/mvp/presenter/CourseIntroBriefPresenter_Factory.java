/*
 * Creates CourseIntroBriefPresenter instances. get() builds the presenter from the model and view
 * providers, then assigns its error handler, application, image loader and app manager through
 * CourseIntroBriefPresenter_MembersInjector's static setters before returning it. A new presenter
 * is built on every get() call, with each of the six providers read once, and any sharing of the
 * dependencies inside comes from those providers.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CourseIntroBriefContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reads no provider until get(), so a provider that fails does so there and not at construction or
 * in create().
 */
public final class CourseIntroBriefPresenter_Factory implements Factory<CourseIntroBriefPresenter> {
  /**
   * Feeds the constructor's model argument; the next field feeds its view argument, and the other
   * four feed the field setters.
   */
  private final Provider<CourseIntroBriefContract.Model> modelProvider;
  private final Provider<CourseIntroBriefContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers exactly as passed, without null checks.
   */
  public CourseIntroBriefPresenter_Factory(Provider<CourseIntroBriefContract.Model> modelProvider, Provider<CourseIntroBriefContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseIntroBriefPresenter get() {
    // Construction comes first because the four field setters below need an existing object to
    // write into.
    CourseIntroBriefPresenter instance = new CourseIntroBriefPresenter(modelProvider.get(), rootViewProvider.get());
    // Same field order as the injector's injectMembers, so the result matches a presenter injected
    // that way.
    CourseIntroBriefPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseIntroBriefPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseIntroBriefPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseIntroBriefPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // By the time the caller gets the presenter its four injected fields are set, so
    // getCourseInformationBean can hand mErrorHandler to its subscriber.
    return instance;
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static CourseIntroBriefPresenter_Factory create(Provider<CourseIntroBriefContract.Model> modelProvider, Provider<CourseIntroBriefContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseIntroBriefPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection; the presenter's four injected fields have no initializers, so a
   * presenter made here keeps them null until something assigns them, and getCourseInformationBean
   * would then give its subscriber a null error handler.
   */
  public static CourseIntroBriefPresenter newCourseIntroBriefPresenter(CourseIntroBriefContract.Model model, CourseIntroBriefContract.View rootView) {
    return new CourseIntroBriefPresenter(model, rootView);
  }
}
