/*
 * Builds fully wired StudyStateShowPresenter objects for Dagger. get() first takes the model and
 * view from their providers to call the constructor. It then fills the error handler, application,
 * image loader and app manager fields through the static setters of
 * StudyStateShowPresenter_MembersInjector, so construction always comes before field injection.
 * Each get() call asks every provider again and returns a new presenter; whether the dependencies
 * themselves are shared is up to the providers passed in. create() is a static shortcut to the
 * constructor, and newStudyStateShowPresenter() builds a presenter from constructor arguments
 * only.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.StudyStateShowContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyStateShowPresenter_Factory implements Factory<StudyStateShowPresenter> {
  /**
   * Only the model and view providers feed the constructor; the four providers below feed fields
   * after the object exists.
   */
  private final Provider<StudyStateShowContract.Model> modelProvider;
  private final Provider<StudyStateShowContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyStateShowPresenter_Factory(Provider<StudyStateShowContract.Model> modelProvider, Provider<StudyStateShowContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyStateShowPresenter get() {
    // The instance has to exist before the setters below can write its fields, so the constructor
    // call comes first.
    StudyStateShowPresenter instance = new StudyStateShowPresenter(modelProvider.get(), rootViewProvider.get());
    StudyStateShowPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyStateShowPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyStateShowPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyStateShowPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StudyStateShowPresenter_Factory create(Provider<StudyStateShowContract.Model> modelProvider, Provider<StudyStateShowContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyStateShowPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely: the four injected fields keep Java's default null until
   * something else assigns them.
   */
  public static StudyStateShowPresenter newStudyStateShowPresenter(StudyStateShowContract.Model model, StudyStateShowContract.View rootView) {
    return new StudyStateShowPresenter(model, rootView);
  }
}
