/*
 * Builds StudyIntroductionPresenter objects for Dagger from six providers. get() passes the model
 * and view into the constructor, then sets the error handler, application, image loader and app
 * manager through the members injector's static setters, so the presenter is fully wired before it
 * is returned. create() only stores the providers, and none is read until get() runs. Every get()
 * call reads all six providers again and returns a new presenter.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyIntroductionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyIntroductionPresenter_Factory implements Factory<StudyIntroductionPresenter> {
  /**
   * Constructor inputs, read on each get() call and never cached here.
   */
  private final Provider<StudyIntroductionContract.Model> modelProvider;
  private final Provider<StudyIntroductionContract.View> rootViewProvider;
  /**
   * Field inputs, handed to the members injector's setters after construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyIntroductionPresenter_Factory(Provider<StudyIntroductionContract.Model> modelProvider, Provider<StudyIntroductionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyIntroductionPresenter get() {
    // The object has to exist before its fields can be set, so construction comes first.
    StudyIntroductionPresenter instance = new StudyIntroductionPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as injectMembers: error handler, application, image loader, app manager.
    StudyIntroductionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyIntroductionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyIntroductionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyIntroductionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StudyIntroductionPresenter_Factory create(Provider<StudyIntroductionContract.Model> modelProvider, Provider<StudyIntroductionContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyIntroductionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds from the given model and view without reading any provider, so the four injected fields
   * are left for the caller to set.
   */
  public static StudyIntroductionPresenter newStudyIntroductionPresenter(StudyIntroductionContract.Model model, StudyIntroductionContract.View rootView) {
    return new StudyIntroductionPresenter(model, rootView);
  }
}
