/*
 * Builds InformationPresenter objects for Dagger. get constructs the presenter from the model and
 * view providers and then writes its four @Inject fields through the static setters of
 * InformationPresenter_MembersInjector. Providers are only called inside get, so each call makes a
 * new presenter from a new round of provider calls. create wraps the constructor, and
 * newInformationPresenter builds a presenter with no field injection.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.InformationContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationPresenter_Factory implements Factory<InformationPresenter> {
  private final Provider<InformationContract.Model> modelProvider;
  private final Provider<InformationContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is called here, so creating the factory builds no model, view
   * or other dependency.
   */
  public InformationPresenter_Factory(Provider<InformationContract.Model> modelProvider, Provider<InformationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * uploadHead and saveUserInfo both rely on mErrorHandler and mApplication, so a presenter is
   * ready for them only once the setters below have run.
   */
  @Override
  public InformationPresenter get() {
    InformationPresenter instance = new InformationPresenter(modelProvider.get(), rootViewProvider.get());
    InformationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InformationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InformationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InformationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InformationPresenter_Factory create(Provider<InformationContract.Model> modelProvider, Provider<InformationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new InformationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves the error handler, application, image loader and app manager unset; the caller must
   * inject them before uploadHead or saveUserInfo runs.
   */
  public static InformationPresenter newInformationPresenter(InformationContract.Model model, InformationContract.View rootView) {
    return new InformationPresenter(model, rootView);
  }
}
