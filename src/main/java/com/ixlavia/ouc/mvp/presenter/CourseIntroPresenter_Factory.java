/*
 * Produces CourseIntroPresenter instances. get() constructs the presenter from the model and view
 * providers and then writes its four injected fields through
 * CourseIntroPresenter_MembersInjector's static setters. Every get() call reads each of the six
 * providers once and returns a newly constructed presenter, so the scope of what it holds is
 * decided by the providers supplied to create() or the constructor.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CourseIntroContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores providers rather than values, so nothing is resolved until get() is called.
 */
public final class CourseIntroPresenter_Factory implements Factory<CourseIntroPresenter> {
  /**
   * Source of the constructor's model argument; the view provider follows, then the four used for
   * field injection.
   */
  private final Provider<CourseIntroContract.Model> modelProvider;
  private final Provider<CourseIntroContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Saves the six providers unchanged and unchecked; a null one fails only when get() reaches it.
   */
  public CourseIntroPresenter_Factory(Provider<CourseIntroContract.Model> modelProvider, Provider<CourseIntroContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseIntroPresenter get() {
    // The presenter must exist before its fields can be written, so construction precedes the four
    // setter calls.
    CourseIntroPresenter instance = new CourseIntroPresenter(modelProvider.get(), rootViewProvider.get());
    // Writes fields in the same order as the injector's injectMembers, so the two ways of building
    // a presenter agree.
    CourseIntroPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseIntroPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseIntroPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseIntroPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // All four fields are assigned before the presenter is returned, so the caller never sees a
    // partly injected instance.
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static CourseIntroPresenter_Factory create(Provider<CourseIntroContract.Model> modelProvider, Provider<CourseIntroContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseIntroPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection; its four injected fields have no initializers, so
   * they stay null here until assigned elsewhere, for example through the injector's static
   * methods.
   */
  public static CourseIntroPresenter newCourseIntroPresenter(CourseIntroContract.Model model, CourseIntroContract.View rootView) {
    return new CourseIntroPresenter(model, rootView);
  }
}
