/*
 * Produces StudyVideoResultPresenter instances for Dagger. get passes the provided model and view
 * to the constructor and then injects the error handler, application, image loader and app manager
 * through StudyVideoResultPresenter_MembersInjector's static setters. Providers are captured once
 * and queried on every get, so each call returns a newly built presenter. Whether its dependencies
 * are shared depends on how the providers are bound.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyVideoResultContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyVideoResultPresenter_Factory implements Factory<StudyVideoResultPresenter> {
  /**
   * The model and view providers serve the constructor; the other four serve field injection only.
   */
  private final Provider<StudyVideoResultContract.Model> modelProvider;
  private final Provider<StudyVideoResultContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores providers without reading them; failures inside a provider appear only when get runs.
   */
  public StudyVideoResultPresenter_Factory(Provider<StudyVideoResultContract.Model> modelProvider, Provider<StudyVideoResultContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyVideoResultPresenter get() {
    // Construction goes first because the setter calls below write fields on this instance.
    StudyVideoResultPresenter instance = new StudyVideoResultPresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are set in a fixed order, and all of them are in place before return.
    // loadVideoResult depends on the error handler.
    StudyVideoResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyVideoResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyVideoResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyVideoResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method; its arguments match the constructor's order.
   */
  public static StudyVideoResultPresenter_Factory create(Provider<StudyVideoResultContract.Model> modelProvider, Provider<StudyVideoResultContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyVideoResultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Creates the presenter from a ready model and view with no field injection. The error handler
   * and the other injected fields stay null until injected separately.
   */
  public static StudyVideoResultPresenter newStudyVideoResultPresenter(StudyVideoResultContract.Model model, StudyVideoResultContract.View rootView) {
    return new StudyVideoResultPresenter(model, rootView);
  }
}
