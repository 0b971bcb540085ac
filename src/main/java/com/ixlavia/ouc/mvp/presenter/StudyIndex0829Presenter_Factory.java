/*
 * Produces StudyIndex0829Presenter instances with every dependency in place. Model and view
 * providers feed the constructor, and four more providers supply the error handler, application,
 * image loader and app manager. Those four are written through
 * StudyIndex0829Presenter_MembersInjector's static setters, so construction and later member
 * injection set the same fields the same way.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.StudyIndex0829Contract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyIndex0829Presenter_Factory implements Factory<StudyIndex0829Presenter> {
  /**
   * Each provider is read once per get() call, so shared or fresh objects per presenter follow
   * from each provider's own scoping.
   */
  private final Provider<StudyIndex0829Contract.Model> modelProvider;
  private final Provider<StudyIndex0829Contract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyIndex0829Presenter_Factory(Provider<StudyIndex0829Contract.Model> modelProvider, Provider<StudyIndex0829Contract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Constructs the presenter first, since it needs its model and view, then writes the four fields
   * in a fixed order. Until this method returns those fields are null, so the constructor must not
   * use them.
   */
  @Override
  public StudyIndex0829Presenter get() {
    StudyIndex0829Presenter instance = new StudyIndex0829Presenter(modelProvider.get(), rootViewProvider.get());
    StudyIndex0829Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyIndex0829Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyIndex0829Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyIndex0829Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor; it creates a new factory on each call and does not
   * touch the providers.
   */
  public static StudyIndex0829Presenter_Factory create(Provider<StudyIndex0829Contract.Model> modelProvider, Provider<StudyIndex0829Contract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyIndex0829Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static StudyIndex0829Presenter newStudyIndex0829Presenter(StudyIndex0829Contract.Model model, StudyIndex0829Contract.View rootView) {
    return new StudyIndex0829Presenter(model, rootView);
  }
}
