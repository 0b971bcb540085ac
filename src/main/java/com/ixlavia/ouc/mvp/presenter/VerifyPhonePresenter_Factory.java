/*
 * Builds a VerifyPhonePresenter for Dagger. get() calls the two-argument constructor with the
 * model and view, then fills four framework fields through the static setters of
 * VerifyPhonePresenter_MembersInjector. Each get() asks all six providers again, so whether the
 * same model, view or helper is shared between presenters depends on the providers' scopes. The
 * constructor has to run first because the setters write into the instance it returns.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.VerifyPhoneContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerifyPhonePresenter_Factory implements Factory<VerifyPhonePresenter> {
  /**
   * Only the model and view providers feed the constructor; the other four feed field injection
   * after construction.
   */
  private final Provider<VerifyPhoneContract.Model> modelProvider;
  private final Provider<VerifyPhoneContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public VerifyPhonePresenter_Factory(Provider<VerifyPhoneContract.Model> modelProvider, Provider<VerifyPhoneContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public VerifyPhonePresenter get() {
    // Construction comes first; the four setters below need an existing instance to write into.
    VerifyPhonePresenter instance = new VerifyPhonePresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter assigns one independent field, so these four calls rely on no order among
    // themselves.
    VerifyPhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VerifyPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VerifyPhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VerifyPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; none of them is asked for a value until get() runs.
   */
  public static VerifyPhonePresenter_Factory create(Provider<VerifyPhoneContract.Model> modelProvider, Provider<VerifyPhoneContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new VerifyPhonePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns the bare constructor result; none of the four inject setters is called, so field
   * injection is left to the caller.
   */
  public static VerifyPhonePresenter newVerifyPhonePresenter(VerifyPhoneContract.Model model, VerifyPhoneContract.View rootView) {
    return new VerifyPhonePresenter(model, rootView);
  }
}
