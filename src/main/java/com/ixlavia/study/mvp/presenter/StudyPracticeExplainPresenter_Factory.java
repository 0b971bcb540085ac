/*
 * Produces StudyPracticeExplainPresenter objects for Dagger from six providers. get() constructs
 * the presenter with the model and view, then fills the error handler, application, image loader
 * and app manager through the members injector's static setters. Each get() reads every provider
 * again and returns a new presenter. The static newStudyPracticeExplainPresenter method builds one
 * without touching any provider or setting those fields.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyPracticeExplainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyPracticeExplainPresenter_Factory implements Factory<StudyPracticeExplainPresenter> {
  /**
   * Sources for the two constructor arguments, queried on every get() call.
   */
  private final Provider<StudyPracticeExplainContract.Model> modelProvider;
  private final Provider<StudyPracticeExplainContract.View> rootViewProvider;
  /**
   * Sources for the four fields written after construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyPracticeExplainPresenter_Factory(Provider<StudyPracticeExplainContract.Model> modelProvider, Provider<StudyPracticeExplainContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyPracticeExplainPresenter get() {
    // Building the object first is required, since the setters below need an instance to write
    // into.
    StudyPracticeExplainPresenter instance = new StudyPracticeExplainPresenter(modelProvider.get(), rootViewProvider.get());
    // Same field order as injectMembers in the members injector.
    StudyPracticeExplainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyPracticeExplainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyPracticeExplainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyPracticeExplainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, reading none of them until get() runs.
   */
  public static StudyPracticeExplainPresenter_Factory create(Provider<StudyPracticeExplainContract.Model> modelProvider, Provider<StudyPracticeExplainContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyPracticeExplainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Uses the given model and view directly; the four injected fields stay unset unless the caller
   * sets them.
   */
  public static StudyPracticeExplainPresenter newStudyPracticeExplainPresenter(StudyPracticeExplainContract.Model model, StudyPracticeExplainContract.View rootView) {
    return new StudyPracticeExplainPresenter(model, rootView);
  }
}
