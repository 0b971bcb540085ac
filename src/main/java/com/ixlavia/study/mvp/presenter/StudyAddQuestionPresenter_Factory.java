/*
 * Builds StudyAddQuestionPresenter instances. get constructs one from the model and view
 * providers, then fills its four injected fields through the static setters of
 * StudyAddQuestionPresenter_MembersInjector. Each get call makes a new presenter and asks every
 * provider again, so any sharing depends on the providers' own scope.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyAddQuestionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyAddQuestionPresenter_Factory implements Factory<StudyAddQuestionPresenter> {
  /**
   * The providers are kept rather than their values, so every get fetches fresh values from them.
   */
  private final Provider<StudyAddQuestionContract.Model> modelProvider;
  private final Provider<StudyAddQuestionContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyAddQuestionPresenter_Factory(Provider<StudyAddQuestionContract.Model> modelProvider, Provider<StudyAddQuestionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyAddQuestionPresenter get() {
    // The constructor arguments come first, and the fields below are set only after the object
    // exists, so the constructor must not rely on those fields.
    StudyAddQuestionPresenter instance = new StudyAddQuestionPresenter(modelProvider.get(), rootViewProvider.get());
    StudyAddQuestionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyAddQuestionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyAddQuestionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyAddQuestionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static builder that only stores the six providers; nothing is resolved until get is called.
   */
  public static StudyAddQuestionPresenter_Factory create(Provider<StudyAddQuestionContract.Model> modelProvider, Provider<StudyAddQuestionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyAddQuestionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor alone, so the returned presenter's error handler, application, image
   * loader and app manager stay null unless they are set afterwards.
   */
  public static StudyAddQuestionPresenter newStudyAddQuestionPresenter(StudyAddQuestionContract.Model model, StudyAddQuestionContract.View rootView) {
    return new StudyAddQuestionPresenter(model, rootView);
  }
}
