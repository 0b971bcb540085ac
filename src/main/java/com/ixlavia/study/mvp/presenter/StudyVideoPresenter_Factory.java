/*
 * Supplies StudyVideoPresenter instances to Dagger. get constructs the presenter from the model
 * and view providers and then injects the error handler, application, image loader and app manager
 * through StudyVideoPresenter_MembersInjector's static setters. The providers are fixed at
 * construction and read again on every get, so each call builds a fresh presenter.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyVideoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyVideoPresenter_Factory implements Factory<StudyVideoPresenter> {
  /**
   * The first two providers are consumed by the constructor; the remaining four are used only for
   * field injection.
   */
  private final Provider<StudyVideoContract.Model> modelProvider;
  private final Provider<StudyVideoContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only keeps the providers; no provider is queried here.
   */
  public StudyVideoPresenter_Factory(Provider<StudyVideoContract.Model> modelProvider, Provider<StudyVideoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyVideoPresenter get() {
    // The object must exist before its fields can be written, so construction precedes the setter
    // calls.
    StudyVideoPresenter instance = new StudyVideoPresenter(modelProvider.get(), rootViewProvider.get());
    // All four fields are set before return. getVideoInfo's fallback message needs the
    // application, and both requests need the error handler.
    StudyVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyVideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method taking the same providers in constructor order.
   */
  public static StudyVideoPresenter_Factory create(Provider<StudyVideoContract.Model> modelProvider, Provider<StudyVideoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection. Its application and error handler remain unset,
   * so the request methods cannot work until something injects them.
   */
  public static StudyVideoPresenter newStudyVideoPresenter(StudyVideoContract.Model model, StudyVideoContract.View rootView) {
    return new StudyVideoPresenter(model, rootView);
  }
}
