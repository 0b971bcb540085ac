/*
 * Builds CourseIntroductionPresenter objects for injection in two steps. get() calls the
 * constructor with the model and view taken from their providers, then writes the four remaining
 * fields through the static setters of CourseIntroductionPresenter_MembersInjector. The providers
 * are kept from construction and asked again on each get(). create wraps the providers in a new
 * factory. newCourseIntroductionPresenter builds a presenter from a model and a view without
 * setting any injected field.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CourseIntroductionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseIntroductionPresenter_Factory implements Factory<CourseIntroductionPresenter> {
  /**
   * modelProvider and rootViewProvider feed the constructor; the other four providers feed the
   * field setters.
   */
  private final Provider<CourseIntroductionContract.Model> modelProvider;
  private final Provider<CourseIntroductionContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CourseIntroductionPresenter_Factory(Provider<CourseIntroductionContract.Model> modelProvider, Provider<CourseIntroductionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseIntroductionPresenter get() {
    // The constructor comes first and the fields after, so the presenter's constructor runs while
    // mErrorHandler, mApplication, mImageLoader and mAppManager are still null.
    CourseIntroductionPresenter instance = new CourseIntroductionPresenter(modelProvider.get(), rootViewProvider.get());
    CourseIntroductionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseIntroductionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseIntroductionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseIntroductionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CourseIntroductionPresenter_Factory create(Provider<CourseIntroductionContract.Model> modelProvider, Provider<CourseIntroductionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseIntroductionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here keeps its four injected fields null until something runs the
   * members injector on it. getCourseInformation passes mErrorHandler to its subscriber, so that
   * field has to be set before the method is called.
   */
  public static CourseIntroductionPresenter newCourseIntroductionPresenter(CourseIntroductionContract.Model model, CourseIntroductionContract.View rootView) {
    return new CourseIntroductionPresenter(model, rootView);
  }
}
