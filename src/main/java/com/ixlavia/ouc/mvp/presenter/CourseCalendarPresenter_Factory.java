/*
 * Builds CourseCalendarPresenter: get() reads the model and view from their providers, calls the
 * constructor, then fills the four injected fields through
 * CourseCalendarPresenter_MembersInjector. The providers are stored once and read again on every
 * get(), so each call yields a new presenter; the factory keeps no instance of its own.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CourseCalendarContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseCalendarPresenter_Factory implements Factory<CourseCalendarPresenter> {
  /**
   * There is one provider for each constructor argument and each injected field. The constructor
   * and create take them in this order, and callers must pass them the same way.
   */
  private final Provider<CourseCalendarContract.Model> modelProvider;
  private final Provider<CourseCalendarContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CourseCalendarPresenter_Factory(Provider<CourseCalendarContract.Model> modelProvider, Provider<CourseCalendarContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseCalendarPresenter get() {
    // The constructor runs first and the fields are filled after it, in the order error handler,
    // application, image loader, app manager. The fields are still null while the constructor
    // runs, so it must not use them.
    CourseCalendarPresenter instance = new CourseCalendarPresenter(modelProvider.get(), rootViewProvider.get());
    CourseCalendarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseCalendarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseCalendarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseCalendarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get() is called.
   */
  public static CourseCalendarPresenter_Factory create(Provider<CourseCalendarContract.Model> modelProvider, Provider<CourseCalendarContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseCalendarPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection. Its four injected fields stay null unless
   * CourseCalendarPresenter_MembersInjector is applied afterwards, and without the error handler
   * the request methods cannot report failures.
   */
  public static CourseCalendarPresenter newCourseCalendarPresenter(CourseCalendarContract.Model model, CourseCalendarContract.View rootView) {
    return new CourseCalendarPresenter(model, rootView);
  }
}
