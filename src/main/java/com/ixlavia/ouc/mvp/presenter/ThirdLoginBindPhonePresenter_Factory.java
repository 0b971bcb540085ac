/*
 * Produces ThirdLoginBindPhonePresenter instances for Dagger in two stages. get() constructs the
 * presenter from the model and view providers, then sets the error handler, application, image
 * loader and app manager through ThirdLoginBindPhonePresenter_MembersInjector's static setters.
 * This order matters because the fields are written on the finished object. Each call to get()
 * reads every provider again and returns a fresh presenter; any sharing of dependencies comes from
 * how the providers behave. The static create() wraps the constructor, and
 * newThirdLoginBindPhonePresenter() builds a presenter from constructor arguments alone.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.ThirdLoginBindPhoneContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ThirdLoginBindPhonePresenter_Factory implements Factory<ThirdLoginBindPhonePresenter> {
  /**
   * The model and view providers serve the constructor; the remaining four serve field injection
   * afterwards.
   */
  private final Provider<ThirdLoginBindPhoneContract.Model> modelProvider;
  private final Provider<ThirdLoginBindPhoneContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public ThirdLoginBindPhonePresenter_Factory(Provider<ThirdLoginBindPhoneContract.Model> modelProvider, Provider<ThirdLoginBindPhoneContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ThirdLoginBindPhonePresenter get() {
    // The object must exist before the injector's setters can assign its package-private fields.
    ThirdLoginBindPhonePresenter instance = new ThirdLoginBindPhonePresenter(modelProvider.get(), rootViewProvider.get());
    ThirdLoginBindPhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ThirdLoginBindPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ThirdLoginBindPhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ThirdLoginBindPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ThirdLoginBindPhonePresenter_Factory create(Provider<ThirdLoginBindPhoneContract.Model> modelProvider, Provider<ThirdLoginBindPhoneContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ThirdLoginBindPhonePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection, so the presenter's mErrorHandler, mApplication, mImageLoader and
   * mAppManager stay null until assigned elsewhere.
   */
  public static ThirdLoginBindPhonePresenter newThirdLoginBindPhonePresenter(ThirdLoginBindPhoneContract.Model model, ThirdLoginBindPhoneContract.View rootView) {
    return new ThirdLoginBindPhonePresenter(model, rootView);
  }
}
