/*
 * Builds SelectCompanyPresenter instances for Dagger. get() first calls the presenter's
 * constructor with a model and view from their providers, then sets the four injected fields
 * through SelectCompanyPresenter_MembersInjector's static methods, so each presenter it returns is
 * fully populated. newSelectCompanyPresenter skips the field step and returns a presenter whose
 * injected fields are still null.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.SelectCompanyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectCompanyPresenter_Factory implements Factory<SelectCompanyPresenter> {
  /**
   * Six providers: two feed the constructor and four feed fields, each asked once per get() call.
   */
  private final Provider<SelectCompanyContract.Model> modelProvider;
  private final Provider<SelectCompanyContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public SelectCompanyPresenter_Factory(Provider<SelectCompanyContract.Model> modelProvider, Provider<SelectCompanyContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SelectCompanyPresenter get() {
    // Constructor injection comes first and field injection second, since the four field writes
    // need the instance this line creates.
    SelectCompanyPresenter instance = new SelectCompanyPresenter(modelProvider.get(), rootViewProvider.get());
    SelectCompanyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectCompanyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectCompanyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectCompanyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Nothing is cached here, so every get() call returns a new presenter built from fresh
    // provider values.
    return instance;
  }

  public static SelectCompanyPresenter_Factory create(Provider<SelectCompanyContract.Model> modelProvider, Provider<SelectCompanyContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SelectCompanyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SelectCompanyPresenter newSelectCompanyPresenter(SelectCompanyContract.Model model, SelectCompanyContract.View rootView) {
    return new SelectCompanyPresenter(model, rootView);
  }
}
