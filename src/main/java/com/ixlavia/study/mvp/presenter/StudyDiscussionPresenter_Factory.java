/*
 * Produces StudyDiscussionPresenter instances for Dagger. get() constructs the presenter from the
 * model and view providers. It then sets the error handler, application, image loader and app
 * manager via StudyDiscussionPresenter_MembersInjector. create() stores providers in a new
 * factory; newStudyDiscussionPresenter() constructs without filling any fields.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyDiscussionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyDiscussionPresenter_Factory implements Factory<StudyDiscussionPresenter> {
  /**
   * The two constructor inputs; the remaining four providers serve field injection only.
   */
  private final Provider<StudyDiscussionContract.Model> modelProvider;
  private final Provider<StudyDiscussionContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is read until get().
   */
  public StudyDiscussionPresenter_Factory(Provider<StudyDiscussionContract.Model> modelProvider, Provider<StudyDiscussionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyDiscussionPresenter get() {
    // Reads each of the six providers once per call and builds a new presenter every time.
    StudyDiscussionPresenter instance = new StudyDiscussionPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are assigned after the constructor returns, so the constructor cannot rely on
    // them.
    StudyDiscussionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyDiscussionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyDiscussionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyDiscussionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static entry point that forwards its arguments unchanged to the constructor.
   */
  public static StudyDiscussionPresenter_Factory create(Provider<StudyDiscussionContract.Model> modelProvider, Provider<StudyDiscussionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyDiscussionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has null injected fields. getDiscussion() builds its subscriber with
   * mErrorHandler, so fill the fields before calling it.
   */
  public static StudyDiscussionPresenter newStudyDiscussionPresenter(StudyDiscussionContract.Model model, StudyDiscussionContract.View rootView) {
    return new StudyDiscussionPresenter(model, rootView);
  }
}
