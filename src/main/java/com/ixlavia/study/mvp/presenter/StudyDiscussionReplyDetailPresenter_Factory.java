/*
 * Builds StudyDiscussionReplyDetailPresenter objects for dependency injection. Each get() call
 * constructs a new presenter from the model and view providers. It then fills the presenter's
 * error handler, application, image loader and app manager fields through the static setters of
 * StudyDiscussionReplyDetailPresenter_MembersInjector. The six providers are fixed when the
 * factory is built and are read again on every get(), so their own scoping decides whether any
 * dependency is shared. create() builds the factory, while
 * newStudyDiscussionReplyDetailPresenter() builds a presenter with no field injection at all.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyDiscussionReplyDetailPresenter_Factory implements Factory<StudyDiscussionReplyDetailPresenter> {
  /**
   * Supplies the first constructor argument; it is read once per get(), the same as every provider
   * below.
   */
  private final Provider<StudyDiscussionReplyDetailContract.Model> modelProvider;
  private final Provider<StudyDiscussionReplyDetailContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyDiscussionReplyDetailPresenter_Factory(Provider<StudyDiscussionReplyDetailContract.Model> modelProvider, Provider<StudyDiscussionReplyDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyDiscussionReplyDetailPresenter get() {
    // Constructor injection has to come first, because the field setters that follow need an
    // existing instance to write into.
    StudyDiscussionReplyDetailPresenter instance = new StudyDiscussionReplyDetailPresenter(modelProvider.get(), rootViewProvider.get());
    StudyDiscussionReplyDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyDiscussionReplyDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyDiscussionReplyDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // The four setters do not depend on each other's results, and all of them run before the
    // instance is returned, so no caller of get() receives a partly filled presenter.
    StudyDiscussionReplyDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers unchanged and asks none of them for a value, so nothing is built until
   * get() is called.
   */
  public static StudyDiscussionReplyDetailPresenter_Factory create(Provider<StudyDiscussionReplyDetailContract.Model> modelProvider, Provider<StudyDiscussionReplyDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyDiscussionReplyDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so the four injected fields stay null until someone sets them,
   * for example through the MembersInjector's static setters.
   */
  public static StudyDiscussionReplyDetailPresenter newStudyDiscussionReplyDetailPresenter(StudyDiscussionReplyDetailContract.Model model, StudyDiscussionReplyDetailContract.View rootView) {
    return new StudyDiscussionReplyDetailPresenter(model, rootView);
  }
}
