/*
 * Creates CourseIntroTeacherPresenter instances. get() passes a model and a view from their
 * providers to the presenter's constructor, then assigns the four field-injected dependencies
 * through CourseIntroTeacherPresenter_MembersInjector's static setters before handing the
 * presenter back. Every get() call reads each of the six providers once and constructs a new
 * presenter, so any sharing of the objects it holds comes from the providers.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CourseIntroTeacherContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Providers are stored rather than values, so no dependency is resolved, and none can fail, before
 * get() runs.
 */
public final class CourseIntroTeacherPresenter_Factory implements Factory<CourseIntroTeacherPresenter> {
  /**
   * Supplies the constructor's model argument; the view provider follows, and the other four serve
   * field injection.
   */
  private final Provider<CourseIntroTeacherContract.Model> modelProvider;
  private final Provider<CourseIntroTeacherContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers exactly as given, without null checks.
   */
  public CourseIntroTeacherPresenter_Factory(Provider<CourseIntroTeacherContract.Model> modelProvider, Provider<CourseIntroTeacherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseIntroTeacherPresenter get() {
    // Construction happens first because the four setters below need an instance to write into.
    CourseIntroTeacherPresenter instance = new CourseIntroTeacherPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as the injector's injectMembers, so presenters built by either path end up alike.
    CourseIntroTeacherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseIntroTeacherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseIntroTeacherPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseIntroTeacherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // All four fields are set before return, so getCourseTeacherInfo can pass mErrorHandler to its
    // subscriber as soon as the caller holds the presenter.
    return instance;
  }

  /**
   * Static factory method equivalent to the constructor.
   */
  public static CourseIntroTeacherPresenter_Factory create(Provider<CourseIntroTeacherContract.Model> modelProvider, Provider<CourseIntroTeacherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseIntroTeacherPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection; the four injected fields have no initializers, so
   * they stay null until set elsewhere, and getCourseTeacherInfo would then give its subscriber a
   * null error handler.
   */
  public static CourseIntroTeacherPresenter newCourseIntroTeacherPresenter(CourseIntroTeacherContract.Model model, CourseIntroTeacherContract.View rootView) {
    return new CourseIntroTeacherPresenter(model, rootView);
  }
}
