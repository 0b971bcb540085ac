/*
 * Builds CourseIndexPresenter objects on request. get() takes a model and a view from their
 * providers and passes them to the presenter's two-argument constructor. It then assigns the error
 * handler, application, image loader and app manager through the static setters of
 * CourseIndexPresenter_MembersInjector. Each get() call reads every one of the six providers once
 * and constructs a new presenter, so whether the dependencies inside are shared depends only on
 * the providers passed in.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.CourseIndexContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency and reads none of them until get() runs, so a provider that
 * throws does so from get(), not from the constructor or create().
 */
public final class CourseIndexPresenter_Factory implements Factory<CourseIndexPresenter> {
  /**
   * Supplies the constructor's first argument; get() reads all six providers in the order the
   * fields are declared.
   */
  private final Provider<CourseIndexContract.Model> modelProvider;
  private final Provider<CourseIndexContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers as given, with no null check; a null provider only shows up as a
   * NullPointerException on the first get().
   */
  public CourseIndexPresenter_Factory(Provider<CourseIndexContract.Model> modelProvider, Provider<CourseIndexContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseIndexPresenter get() {
    // The model and view go in through the constructor, so they are in place before any of the
    // four field setters below run.
    CourseIndexPresenter instance = new CourseIndexPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned in the same order as the injector's injectMembers, so a presenter built
    // here has the same fields set as one injected there.
    CourseIndexPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseIndexPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseIndexPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseIndexPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The four fields are set before the caller receives the instance, so code run after get() can
    // use them, while the presenter's own constructor runs before they are assigned.
    return instance;
  }

  /**
   * Static shortcut with the same effect as calling the constructor with these six providers.
   */
  public static CourseIndexPresenter_Factory create(Provider<CourseIndexContract.Model> modelProvider, Provider<CourseIndexContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CourseIndexPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from a ready model and view without setting the four injected fields; a
   * presenter made here has them only if something else assigns them, such as the injector's
   * static methods.
   */
  public static CourseIndexPresenter newCourseIndexPresenter(CourseIndexContract.Model model, CourseIndexContract.View rootView) {
    return new CourseIndexPresenter(model, rootView);
  }
}
