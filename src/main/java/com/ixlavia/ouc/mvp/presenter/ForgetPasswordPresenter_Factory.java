/*
 * Builds ForgetPasswordPresenter objects for Dagger. get passes the model and view to the
 * constructor, then sets the four @Inject fields through the static setters of
 * ForgetPasswordPresenter_MembersInjector. The providers are only stored here and asked for values
 * inside get, so every call yields a new presenter from a new round of provider calls. create
 * wraps the constructor, and newForgetPasswordPresenter builds a presenter without field
 * injection.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.ForgetPasswordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final Provider<ForgetPasswordContract.Model> modelProvider;
  private final Provider<ForgetPasswordContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is called until get runs, so building the factory creates no
   * model, view or other dependency.
   */
  public ForgetPasswordPresenter_Factory(Provider<ForgetPasswordContract.Model> modelProvider, Provider<ForgetPasswordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * sendVerifyCode and resetPassword both use the error handler and application, and this method
   * sets them right after construction so the presenter is ready for either.
   */
  @Override
  public ForgetPasswordPresenter get() {
    ForgetPasswordPresenter instance = new ForgetPasswordPresenter(modelProvider.get(), rootViewProvider.get());
    ForgetPasswordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ForgetPasswordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ForgetPasswordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ForgetPasswordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ForgetPasswordPresenter_Factory create(Provider<ForgetPasswordContract.Model> modelProvider, Provider<ForgetPasswordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ForgetPasswordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The result has no error handler, application, image loader or app manager until the caller
   * injects them, for example with ForgetPasswordPresenter_MembersInjector.
   */
  public static ForgetPasswordPresenter newForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView) {
    return new ForgetPasswordPresenter(model, rootView);
  }
}
