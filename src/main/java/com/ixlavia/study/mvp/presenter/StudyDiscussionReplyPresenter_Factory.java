/*
 * Builds StudyDiscussionReplyPresenter objects for dependency injection. Each get() call
 * constructs a new presenter from the model and view providers. It then fills five fields (error
 * handler, application, image loader, app manager and Gson) through the static setters of
 * StudyDiscussionReplyPresenter_MembersInjector. The providers are stored once and read on every
 * get(). create() builds the factory, and newStudyDiscussionReplyPresenter() builds a presenter
 * without any field injection.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyDiscussionReplyPresenter_Factory implements Factory<StudyDiscussionReplyPresenter> {
  private final Provider<StudyDiscussionReplyContract.Model> modelProvider;
  private final Provider<StudyDiscussionReplyContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  /**
   * Provides the Gson that the presenter's parse() uses to read the comment list JSON.
   */
  private final Provider<Gson> mGsonProvider;

  public StudyDiscussionReplyPresenter_Factory(Provider<StudyDiscussionReplyContract.Model> modelProvider, Provider<StudyDiscussionReplyContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Gson> mGsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public StudyDiscussionReplyPresenter get() {
    // The constructor has to run before any field setter, because the setters write into the
    // instance it returns.
    StudyDiscussionReplyPresenter instance = new StudyDiscussionReplyPresenter(modelProvider.get(), rootViewProvider.get());
    StudyDiscussionReplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyDiscussionReplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyDiscussionReplyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyDiscussionReplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Injected last like the others, but before the instance is returned. A presenter from get()
    // therefore never reaches parse() with a Gson that was never set; that field only becomes null
    // again through onDestroy().
    StudyDiscussionReplyPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * Stores the seven providers as given and calls none of them.
   */
  public static StudyDiscussionReplyPresenter_Factory create(Provider<StudyDiscussionReplyContract.Model> modelProvider, Provider<StudyDiscussionReplyContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Gson> mGsonProvider) {
    return new StudyDiscussionReplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mGsonProvider);
  }

  /**
   * Leaves all five injected fields null; without a Gson set later, parse() returns null for every
   * response.
   */
  public static StudyDiscussionReplyPresenter newStudyDiscussionReplyPresenter(StudyDiscussionReplyContract.Model model, StudyDiscussionReplyContract.View rootView) {
    return new StudyDiscussionReplyPresenter(model, rootView);
  }
}
