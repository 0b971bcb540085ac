/*
 * Builds StudyQuestionNairesResultPresenter instances for dependency injection. get() first calls
 * the constructor with the model and view from their providers. It then fills the four field
 * dependencies through the static setters of StudyQuestionNairesResultPresenter_MembersInjector,
 * so a presenter it returns is fully wired. The static constructor helper skips that second step
 * and leaves those four fields null.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesResultContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyQuestionNairesResultPresenter_Factory implements Factory<StudyQuestionNairesResultPresenter> {
  /**
   * Six providers are held: the model and view feed the constructor, and the other four feed field
   * injection after it.
   */
  private final Provider<StudyQuestionNairesResultContract.Model> modelProvider;
  private final Provider<StudyQuestionNairesResultContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyQuestionNairesResultPresenter_Factory(Provider<StudyQuestionNairesResultContract.Model> modelProvider, Provider<StudyQuestionNairesResultContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyQuestionNairesResultPresenter get() {
    // Nothing is cached here. Every call builds a new presenter and calls every provider again,
    // with the constructor arguments resolved before any field provider.
    StudyQuestionNairesResultPresenter instance = new StudyQuestionNairesResultPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set only after construction, so all four are still null while the constructor
    // and super(model, rootView) run. Code there must not use them.
    StudyQuestionNairesResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyQuestionNairesResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyQuestionNairesResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyQuestionNairesResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A plain static wrapper around the constructor that stores the six providers unchanged.
   */
  public static StudyQuestionNairesResultPresenter_Factory create(Provider<StudyQuestionNairesResultContract.Model> modelProvider, Provider<StudyQuestionNairesResultContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyQuestionNairesResultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only runs the constructor. The caller must set the four injected fields, for example through
   * the injector's static setters, before starting a request, because the request builds its
   * subscriber from mErrorHandler.
   */
  public static StudyQuestionNairesResultPresenter newStudyQuestionNairesResultPresenter(StudyQuestionNairesResultContract.Model model, StudyQuestionNairesResultContract.View rootView) {
    return new StudyQuestionNairesResultPresenter(model, rootView);
  }
}
