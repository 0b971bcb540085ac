/*
 * Builds StudyPublishNotePresenter objects for Dagger. get() passes the model and view from their
 * providers to the constructor, then sets the four injected fields through
 * StudyPublishNotePresenter_MembersInjector's static setters. Every get() call makes a new
 * presenter and reads all six providers once. create() wraps the providers without reading them.
 * newStudyPublishNotePresenter() builds a presenter without field injection.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyPublishNoteContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyPublishNotePresenter_Factory implements Factory<StudyPublishNotePresenter> {
  /**
   * The model and view providers feed the constructor. The remaining four serve field injection
   * only.
   */
  private final Provider<StudyPublishNoteContract.Model> modelProvider;
  private final Provider<StudyPublishNoteContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public StudyPublishNotePresenter_Factory(Provider<StudyPublishNoteContract.Model> modelProvider, Provider<StudyPublishNoteContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Construction must come before the inject calls because they write into the new instance. A
   * provider that throws aborts the build.
   */
  @Override
  public StudyPublishNotePresenter get() {
    StudyPublishNotePresenter instance = new StudyPublishNotePresenter(modelProvider.get(), rootViewProvider.get());
    StudyPublishNotePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyPublishNotePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyPublishNotePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyPublishNotePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor, offered as a static entry point.
   */
  public static StudyPublishNotePresenter_Factory create(Provider<StudyPublishNoteContract.Model> modelProvider, Provider<StudyPublishNoteContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyPublishNotePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager null. addNote() and
   * updateNote() pass mErrorHandler to their subscribers, so these fields must be set before those
   * methods are used.
   */
  public static StudyPublishNotePresenter newStudyPublishNotePresenter(StudyPublishNoteContract.Model model, StudyPublishNoteContract.View rootView) {
    return new StudyPublishNotePresenter(model, rootView);
  }
}
