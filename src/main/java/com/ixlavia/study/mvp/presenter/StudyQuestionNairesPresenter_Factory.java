/*
 * Builds StudyQuestionNairesPresenter objects for Dagger. get() takes the model and view from
 * their providers for the constructor, then sets the four injected fields through the static
 * setters of StudyQuestionNairesPresenter_MembersInjector. Each get() call returns a new presenter
 * and reads every provider once. create() only wraps the providers.
 * newStudyQuestionNairesPresenter() constructs without any field injection.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyQuestionNairesPresenter_Factory implements Factory<StudyQuestionNairesPresenter> {
  /**
   * Constructor inputs come from the first two providers. Field injection uses the other four.
   */
  private final Provider<StudyQuestionNairesContract.Model> modelProvider;
  private final Provider<StudyQuestionNairesContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * No provider is read here. Resolution waits for get().
   */
  public StudyQuestionNairesPresenter_Factory(Provider<StudyQuestionNairesContract.Model> modelProvider, Provider<StudyQuestionNairesContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The presenter must exist before the inject calls write into it. If a provider throws, the
   * build stops with no presenter returned.
   */
  @Override
  public StudyQuestionNairesPresenter get() {
    StudyQuestionNairesPresenter instance = new StudyQuestionNairesPresenter(modelProvider.get(), rootViewProvider.get());
    StudyQuestionNairesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyQuestionNairesPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyQuestionNairesPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyQuestionNairesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static StudyQuestionNairesPresenter_Factory create(Provider<StudyQuestionNairesContract.Model> modelProvider, Provider<StudyQuestionNairesContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyQuestionNairesPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager null. submitQuestionNaires()
   * reads mApplication for its fallback message, so the fields must be injected before that call.
   */
  public static StudyQuestionNairesPresenter newStudyQuestionNairesPresenter(StudyQuestionNairesContract.Model model, StudyQuestionNairesContract.View rootView) {
    return new StudyQuestionNairesPresenter(model, rootView);
  }
}
