/*
 * Makes CourseIntroReqPresenter instances. get() calls the presenter's constructor with a model
 * and a view from their providers, then sets the error handler, application, image loader and app
 * manager through CourseIntroReqPresenter_MembersInjector's static setters before returning. Each
 * get() reads all six providers once and constructs a fresh presenter, so any reuse of the objects
 * inside depends on those providers.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CourseIntroReqContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps providers, not values; nothing is resolved before get(), so a provider error appears
 * there.
 */
public final class CourseIntroReqPresenter_Factory implements Factory<CourseIntroReqPresenter> {
  /**
   * Supplies the constructor's model argument; the view provider comes next, and the remaining
   * four feed field injection.
   */
  private final Provider<CourseIntroReqContract.Model> modelProvider;
  private final Provider<CourseIntroReqContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers unchanged and without null checks.
   */
  public CourseIntroReqPresenter_Factory(Provider<CourseIntroReqContract.Model> modelProvider, Provider<CourseIntroReqContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseIntroReqPresenter get() {
    // The presenter is constructed before any field is written, because the setters below need an
    // instance to assign into.
    CourseIntroReqPresenter instance = new CourseIntroReqPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as injectMembers in the injector, so both ways of building a presenter set
    // identical fields.
    CourseIntroReqPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseIntroReqPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseIntroReqPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseIntroReqPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The four fields are already set here, so getCourseInformationBean can pass mErrorHandler to
    // its subscriber as soon as the caller has the presenter.
    return instance;
  }

  /**
   * Static factory method equivalent to the constructor.
   */
  public static CourseIntroReqPresenter_Factory create(Provider<CourseIntroReqContract.Model> modelProvider, Provider<CourseIntroReqContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseIntroReqPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection; its four injected fields have no initializers, so
   * they remain null until set elsewhere, and getCourseInformationBean would then pass a null
   * error handler to its subscriber.
   */
  public static CourseIntroReqPresenter newCourseIntroReqPresenter(CourseIntroReqContract.Model model, CourseIntroReqContract.View rootView) {
    return new CourseIntroReqPresenter(model, rootView);
  }
}
