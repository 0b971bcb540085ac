/*
 * Dagger Factory that builds StudyVideoTopicsPresenter. get() takes the model and view from their
 * providers for the constructor, then fills the four injected fields through the members
 * injector's static setters. Each get() call builds a new presenter and asks every provider again;
 * this class keeps no instance of its own.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyVideoTopicsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyVideoTopicsPresenter_Factory implements Factory<StudyVideoTopicsPresenter> {
  /**
   * Only the providers are stored, not their values, so nothing is resolved until get() runs.
   */
  private final Provider<StudyVideoTopicsContract.Model> modelProvider;
  private final Provider<StudyVideoTopicsContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyVideoTopicsPresenter_Factory(Provider<StudyVideoTopicsContract.Model> modelProvider, Provider<StudyVideoTopicsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyVideoTopicsPresenter get() {
    // The constructor runs first, then field injection follows in the order the presenter declares
    // its fields. Each field stays null until its inject call has run.
    StudyVideoTopicsPresenter instance = new StudyVideoTopicsPresenter(modelProvider.get(), rootViewProvider.get());
    StudyVideoTopicsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyVideoTopicsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyVideoTopicsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyVideoTopicsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers, so calling it resolves nothing.
   */
  public static StudyVideoTopicsPresenter_Factory create(Provider<StudyVideoTopicsContract.Model> modelProvider, Provider<StudyVideoTopicsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyVideoTopicsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values without field injection. mErrorHandler, mApplication,
   * mImageLoader and mAppManager stay null until injectMembers or the static setters are run on
   * it.
   */
  public static StudyVideoTopicsPresenter newStudyVideoTopicsPresenter(StudyVideoTopicsContract.Model model, StudyVideoTopicsContract.View rootView) {
    return new StudyVideoTopicsPresenter(model, rootView);
  }
}
