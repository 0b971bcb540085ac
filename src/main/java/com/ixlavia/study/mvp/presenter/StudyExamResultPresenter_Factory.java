/*
 * Constructs StudyExamResultPresenter instances. The factory keeps the six providers. On get() it
 * calls the presenter's constructor with the model and view, then assigns the four field
 * dependencies through the static setters of StudyExamResultPresenter_MembersInjector.
 * Construction must precede injection, since the setters operate on an existing instance.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyExamResultContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyExamResultPresenter_Factory implements Factory<StudyExamResultPresenter> {
  /**
   * Model and view feed the constructor; the four others feed the fields set afterwards.
   */
  private final Provider<StudyExamResultContract.Model> modelProvider;
  private final Provider<StudyExamResultContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyExamResultPresenter_Factory(Provider<StudyExamResultContract.Model> modelProvider, Provider<StudyExamResultContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyExamResultPresenter get() {
    // No instance is kept: each get() call creates a new presenter with fresh provider values.
    StudyExamResultPresenter instance = new StudyExamResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Order is error handler, application, image loader, app manager; each setter is a direct
    // field assignment.
    StudyExamResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyExamResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyExamResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyExamResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers in a new factory; nothing else happens.
   */
  public static StudyExamResultPresenter_Factory create(Provider<StudyExamResultContract.Model> modelProvider, Provider<StudyExamResultContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyExamResultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null, because no setter is called
   * here.
   */
  public static StudyExamResultPresenter newStudyExamResultPresenter(StudyExamResultContract.Model model, StudyExamResultContract.View rootView) {
    return new StudyExamResultPresenter(model, rootView);
  }
}
