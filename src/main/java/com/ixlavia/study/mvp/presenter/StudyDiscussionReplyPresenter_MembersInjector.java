/*
 * Fills the five injectable fields of an existing StudyDiscussionReplyPresenter. injectMembers
 * asks each provider for a value and hands it to the matching static setter. The setters write the
 * presenter's package-private fields directly, so those fields must stay non-private and in this
 * package. StudyDiscussionReplyPresenter_Factory calls the same static setters right after
 * construction instead of using injectMembers.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyDiscussionReplyPresenter_MembersInjector implements MembersInjector<StudyDiscussionReplyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Gson> mGsonProvider;

  public StudyDiscussionReplyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Gson> mGsonProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Wraps the providers without calling them, so nothing is created until injectMembers runs.
   */
  public static MembersInjector<StudyDiscussionReplyPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Gson> mGsonProvider) {
    return new StudyDiscussionReplyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(StudyDiscussionReplyPresenter instance) {
    // Every call asks each provider again, so injecting one presenter twice can swap its fields
    // for fresh objects when a provider is unscoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMErrorHandler(StudyDiscussionReplyPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct assignment with no null check; a null from the provider is stored as it is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(StudyDiscussionReplyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(StudyDiscussionReplyPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(StudyDiscussionReplyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMGson(StudyDiscussionReplyPresenter instance, Gson mGson) {
    // The field set here is the one parse() checks for null before it deserializes.
    instance.mGson = mGson;
  }
}
