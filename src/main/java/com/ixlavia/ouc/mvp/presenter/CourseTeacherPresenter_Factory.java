/*
 * Produces CourseTeacherPresenter objects in two steps. get() constructs one from the model and
 * view providers, then assigns its four injected fields through
 * CourseTeacherPresenter_MembersInjector's static setters. Every provider is asked again on each
 * get(). create builds a factory from the six providers, and newCourseTeacherPresenter runs the
 * constructor alone.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CourseTeacherContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseTeacherPresenter_Factory implements Factory<CourseTeacherPresenter> {
  /**
   * The six providers follow the parameter order of create and the constructor. Model and view
   * come first because they are the only constructor arguments.
   */
  private final Provider<CourseTeacherContract.Model> modelProvider;
  private final Provider<CourseTeacherContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CourseTeacherPresenter_Factory(Provider<CourseTeacherContract.Model> modelProvider, Provider<CourseTeacherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseTeacherPresenter get() {
    // Nothing injected is available inside the constructor; the four setters below run only after
    // it returns.
    CourseTeacherPresenter instance = new CourseTeacherPresenter(modelProvider.get(), rootViewProvider.get());
    CourseTeacherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseTeacherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseTeacherPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseTeacherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CourseTeacherPresenter_Factory create(Provider<CourseTeacherContract.Model> modelProvider, Provider<CourseTeacherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseTeacherPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here still has a null mErrorHandler. getTeacherInfo passes that field
   * to its subscriber, so the fields must be filled first.
   */
  public static CourseTeacherPresenter newCourseTeacherPresenter(CourseTeacherContract.Model model, CourseTeacherContract.View rootView) {
    return new CourseTeacherPresenter(model, rootView);
  }
}
