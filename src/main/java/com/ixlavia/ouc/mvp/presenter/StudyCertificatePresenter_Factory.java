/*
 * Builds a StudyCertificatePresenter with all its dependencies. The model and view go to the
 * constructor, and the error handler, application, image loader and app manager are then written
 * into its fields. The field writes go through the static setters of
 * StudyCertificatePresenter_MembersInjector, so the two classes assign the same four fields in the
 * same order.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.StudyCertificateContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyCertificatePresenter_Factory implements Factory<StudyCertificatePresenter> {
  /**
   * The six providers are kept for the factory's whole life and asked again on every get(), so
   * whether two presenters share a model or view depends on how each provider is scoped.
   */
  private final Provider<StudyCertificateContract.Model> modelProvider;
  private final Provider<StudyCertificateContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyCertificatePresenter_Factory(Provider<StudyCertificateContract.Model> modelProvider, Provider<StudyCertificateContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The constructor arguments are resolved first because the presenter cannot exist without its
   * model and view. The four injected fields are set afterwards, so they are still null while the
   * constructor runs and are filled only by the time this method returns.
   */
  @Override
  public StudyCertificatePresenter get() {
    StudyCertificatePresenter instance = new StudyCertificatePresenter(modelProvider.get(), rootViewProvider.get());
    StudyCertificatePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyCertificatePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyCertificatePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyCertificatePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. Nothing is cached, so each call gives a new factory, and no
   * provider is asked for a value until get() runs.
   */
  public static StudyCertificatePresenter_Factory create(Provider<StudyCertificateContract.Model> modelProvider, Provider<StudyCertificateContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyCertificatePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from objects already in hand and leaves its four injected fields null
   * unless a MembersInjector fills them afterwards.
   */
  public static StudyCertificatePresenter newStudyCertificatePresenter(StudyCertificateContract.Model model, StudyCertificateContract.View rootView) {
    return new StudyCertificatePresenter(model, rootView);
  }
}
