/*
 * Supplies StudyCoursePresenter instances for Dagger. get() calls the two-argument constructor
 * with the values from the model and view providers. It then sets the other four @Inject fields
 * through StudyCoursePresenter_MembersInjector. create() packages providers into a factory;
 * newStudyCoursePresenter() builds an instance with no field injection.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyCourseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyCoursePresenter_Factory implements Factory<StudyCoursePresenter> {
  /**
   * Every provider field is final and set once, so a factory's dependencies cannot change after
   * create().
   */
  private final Provider<StudyCourseContract.Model> modelProvider;
  private final Provider<StudyCourseContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Parameter order matches create(), which forwards its arguments positionally.
   */
  public StudyCoursePresenter_Factory(Provider<StudyCourseContract.Model> modelProvider, Provider<StudyCourseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyCoursePresenter get() {
    // Each call constructs a fresh presenter; this class holds no instance between calls.
    StudyCoursePresenter instance = new StudyCoursePresenter(modelProvider.get(), rootViewProvider.get());
    // Injection follows construction because each setter needs the instance it writes into.
    StudyCoursePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyCoursePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyCoursePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyCoursePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Builds the factory from providers only; none of them is read until get().
   */
  public static StudyCoursePresenter_Factory create(Provider<StudyCourseContract.Model> modelProvider, Provider<StudyCourseContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyCoursePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The result has null mErrorHandler, mApplication, mImageLoader and mAppManager.
   * getCoursePeriod() relies on mErrorHandler, so inject members before using it.
   */
  public static StudyCoursePresenter newStudyCoursePresenter(StudyCourseContract.Model model, StudyCourseContract.View rootView) {
    return new StudyCoursePresenter(model, rootView);
  }
}
