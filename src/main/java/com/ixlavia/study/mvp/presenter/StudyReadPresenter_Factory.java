/*
 * Builds StudyReadPresenter instances for dependency injection. get() constructs the presenter
 * from the model and view providers, then sets its four field dependencies through
 * StudyReadPresenter_MembersInjector's static setters. The static constructor helper performs only
 * the first step.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyReadContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyReadPresenter_Factory implements Factory<StudyReadPresenter> {
  /**
   * The model and view go into the constructor; the remaining four are applied as fields once the
   * object exists.
   */
  private final Provider<StudyReadContract.Model> modelProvider;
  private final Provider<StudyReadContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyReadPresenter_Factory(Provider<StudyReadContract.Model> modelProvider, Provider<StudyReadContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyReadPresenter get() {
    // Each call makes a new presenter and asks every provider again; no instance is reused here.
    StudyReadPresenter instance = new StudyReadPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so none of the four fields can be used inside the
    // constructor.
    StudyReadPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyReadPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyReadPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyReadPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor and stores the providers as given.
   */
  public static StudyReadPresenter_Factory create(Provider<StudyReadContract.Model> modelProvider, Provider<StudyReadContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyReadPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves the four injected fields null. getReadInfo needs mApplication for its fallback message,
   * so they must be set before any request starts.
   */
  public static StudyReadPresenter newStudyReadPresenter(StudyReadContract.Model model, StudyReadContract.View rootView) {
    return new StudyReadPresenter(model, rootView);
  }
}
