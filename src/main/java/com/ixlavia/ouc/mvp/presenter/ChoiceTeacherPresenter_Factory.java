/*
 * Creates ChoiceTeacherPresenter objects for Dagger. get reads all six providers and passes model
 * and view to the constructor. It then writes the error handler, application, image loader and app
 * manager fields through ChoiceTeacherPresenter_MembersInjector's static setters. Every call
 * yields a new presenter, since the factory stores none. create builds the factory, and
 * newChoiceTeacherPresenter builds a presenter without field injection.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.ChoiceTeacherContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoiceTeacherPresenter_Factory implements Factory<ChoiceTeacherPresenter> {
  /**
   * Constructor inputs, read anew on each get.
   */
  private final Provider<ChoiceTeacherContract.Model> modelProvider;
  private final Provider<ChoiceTeacherContract.View> rootViewProvider;
  /**
   * Field inputs, applied only after the presenter exists.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public ChoiceTeacherPresenter_Factory(Provider<ChoiceTeacherContract.Model> modelProvider, Provider<ChoiceTeacherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChoiceTeacherPresenter get() {
    // Construction comes first because field writes need an instance. The presenter's request
    // methods read mErrorHandler and mApplication, so they must not run before the four writes
    // below.
    ChoiceTeacherPresenter instance = new ChoiceTeacherPresenter(modelProvider.get(), rootViewProvider.get());
    ChoiceTeacherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChoiceTeacherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChoiceTeacherPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChoiceTeacherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChoiceTeacherPresenter_Factory create(Provider<ChoiceTeacherContract.Model> modelProvider, Provider<ChoiceTeacherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Only wraps the providers; no presenter is built until get.
    return new ChoiceTeacherPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ChoiceTeacherPresenter newChoiceTeacherPresenter(ChoiceTeacherContract.Model model, ChoiceTeacherContract.View rootView) {
    // Skips field injection, so the result has null framework fields until the caller injects
    // them.
    return new ChoiceTeacherPresenter(model, rootView);
  }
}
