/*
 * Builds StudyReleaseCaseAnalysisPresenter instances for dependency injection. get() calls the
 * constructor with the model and view from their providers. It then fills the four field
 * dependencies through StudyReleaseCaseAnalysisPresenter_MembersInjector's static setters, so a
 * presenter it returns has all of them set. The static helper at the end only constructs and
 * leaves those fields null.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyReleaseCaseAnalysisContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyReleaseCaseAnalysisPresenter_Factory implements Factory<StudyReleaseCaseAnalysisPresenter> {
  /**
   * The model and view go into the constructor; the other four providers serve field injection
   * afterwards.
   */
  private final Provider<StudyReleaseCaseAnalysisContract.Model> modelProvider;
  private final Provider<StudyReleaseCaseAnalysisContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyReleaseCaseAnalysisPresenter_Factory(Provider<StudyReleaseCaseAnalysisContract.Model> modelProvider, Provider<StudyReleaseCaseAnalysisContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyReleaseCaseAnalysisPresenter get() {
    // A new presenter is built on every call, and every provider is asked again; this factory
    // keeps no instance.
    StudyReleaseCaseAnalysisPresenter instance = new StudyReleaseCaseAnalysisPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor returns, so the four fields are null during construction and must
    // not be used there.
    StudyReleaseCaseAnalysisPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyReleaseCaseAnalysisPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyReleaseCaseAnalysisPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyReleaseCaseAnalysisPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers unchanged. Nothing is resolved until get() is called.
   */
  public static StudyReleaseCaseAnalysisPresenter_Factory create(Provider<StudyReleaseCaseAnalysisContract.Model> modelProvider, Provider<StudyReleaseCaseAnalysisContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyReleaseCaseAnalysisPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor only. Set mErrorHandler and the other three fields before calling
   * releaseMyAnalyse, because its subscriber is built from mErrorHandler.
   */
  public static StudyReleaseCaseAnalysisPresenter newStudyReleaseCaseAnalysisPresenter(StudyReleaseCaseAnalysisContract.Model model, StudyReleaseCaseAnalysisContract.View rootView) {
    return new StudyReleaseCaseAnalysisPresenter(model, rootView);
  }
}
