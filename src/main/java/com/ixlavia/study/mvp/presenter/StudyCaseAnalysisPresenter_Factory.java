/*
 * Builds StudyCaseAnalysisPresenter instances. get calls the two-argument constructor with the
 * model and view, then sets the error handler, application, image loader and app manager through
 * StudyCaseAnalysisPresenter_MembersInjector. Each call builds a fresh presenter and reads every
 * provider anew.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyCaseAnalysisContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyCaseAnalysisPresenter_Factory implements Factory<StudyCaseAnalysisPresenter> {
  /**
   * The model and view providers feed the constructor, and the other four feed the field setters
   * after construction.
   */
  private final Provider<StudyCaseAnalysisContract.Model> modelProvider;
  private final Provider<StudyCaseAnalysisContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyCaseAnalysisPresenter_Factory(Provider<StudyCaseAnalysisContract.Model> modelProvider, Provider<StudyCaseAnalysisContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyCaseAnalysisPresenter get() {
    // The presenter is created before any field is set, so its constructor runs with all four
    // injected fields still null.
    StudyCaseAnalysisPresenter instance = new StudyCaseAnalysisPresenter(modelProvider.get(), rootViewProvider.get());
    StudyCaseAnalysisPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyCaseAnalysisPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyCaseAnalysisPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyCaseAnalysisPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static builder that only keeps the six providers; no value is requested from them here.
   */
  public static StudyCaseAnalysisPresenter_Factory create(Provider<StudyCaseAnalysisContract.Model> modelProvider, Provider<StudyCaseAnalysisContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyCaseAnalysisPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without setting its fields, so the four injected fields remain null until
   * set by some other means.
   */
  public static StudyCaseAnalysisPresenter newStudyCaseAnalysisPresenter(StudyCaseAnalysisContract.Model model, StudyCaseAnalysisContract.View rootView) {
    return new StudyCaseAnalysisPresenter(model, rootView);
  }
}
