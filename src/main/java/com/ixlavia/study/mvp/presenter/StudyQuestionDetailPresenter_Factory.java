/*
 * Builds StudyQuestionDetailPresenter objects for Dagger. get() passes the model and view from
 * their providers to the constructor, then sets four fields through
 * StudyQuestionDetailPresenter_MembersInjector's static setters. Every call returns a new
 * presenter after reading each provider once. create() only stores the providers.
 * newStudyQuestionDetailPresenter() constructs without field injection.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyQuestionDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyQuestionDetailPresenter_Factory implements Factory<StudyQuestionDetailPresenter> {
  /**
   * The first two providers feed the constructor. The other four are for field injection after it.
   */
  private final Provider<StudyQuestionDetailContract.Model> modelProvider;
  private final Provider<StudyQuestionDetailContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without reading them.
   */
  public StudyQuestionDetailPresenter_Factory(Provider<StudyQuestionDetailContract.Model> modelProvider, Provider<StudyQuestionDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The instance is created before the inject calls, which write into it. An exception from any
   * provider means no presenter is returned.
   */
  @Override
  public StudyQuestionDetailPresenter get() {
    StudyQuestionDetailPresenter instance = new StudyQuestionDetailPresenter(modelProvider.get(), rootViewProvider.get());
    StudyQuestionDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyQuestionDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyQuestionDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyQuestionDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static StudyQuestionDetailPresenter_Factory create(Provider<StudyQuestionDetailContract.Model> modelProvider, Provider<StudyQuestionDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyQuestionDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The injected fields stay null here. replyQuestion() reads mApplication for its fallback
   * message, so the caller must inject the fields before use.
   */
  public static StudyQuestionDetailPresenter newStudyQuestionDetailPresenter(StudyQuestionDetailContract.Model model, StudyQuestionDetailContract.View rootView) {
    return new StudyQuestionDetailPresenter(model, rootView);
  }
}
