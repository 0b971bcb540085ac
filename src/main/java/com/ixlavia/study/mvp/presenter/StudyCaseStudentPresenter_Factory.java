/*
 * Creates StudyCaseStudentPresenter objects for Dagger. get() builds the presenter from the model
 * and view providers. It then sets the error handler, application, image loader and app manager,
 * in that order, through StudyCaseStudentPresenter_MembersInjector. create() only stores
 * providers, and newStudyCaseStudentPresenter() runs the constructor alone.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyCaseStudentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyCaseStudentPresenter_Factory implements Factory<StudyCaseStudentPresenter> {
  /**
   * These two feed the constructor; the remaining four fill fields after construction.
   */
  private final Provider<StudyCaseStudentContract.Model> modelProvider;
  private final Provider<StudyCaseStudentContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Nothing is read here; each provider is consulted lazily, once per get() call.
   */
  public StudyCaseStudentPresenter_Factory(Provider<StudyCaseStudentContract.Model> modelProvider, Provider<StudyCaseStudentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyCaseStudentPresenter get() {
    // Each get() call builds a new presenter and reads all six providers once; this class keeps no
    // instance of its own.
    StudyCaseStudentPresenter instance = new StudyCaseStudentPresenter(modelProvider.get(), rootViewProvider.get());
    // The constructor has already finished, so code inside it cannot use the four injected fields.
    StudyCaseStudentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyCaseStudentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyCaseStudentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyCaseStudentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Forwards its arguments in the same positions to the constructor.
   */
  public static StudyCaseStudentPresenter_Factory create(Provider<StudyCaseStudentContract.Model> modelProvider, Provider<StudyCaseStudentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyCaseStudentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler null, and getCaseStudent() builds its subscriber with that field, so
   * members must be injected before any request.
   */
  public static StudyCaseStudentPresenter newStudyCaseStudentPresenter(StudyCaseStudentContract.Model model, StudyCaseStudentContract.View rootView) {
    return new StudyCaseStudentPresenter(model, rootView);
  }
}
