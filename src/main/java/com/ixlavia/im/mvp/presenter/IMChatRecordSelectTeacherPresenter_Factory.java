/*
 * Dagger factory for IMChatRecordSelectTeacherPresenter. get() constructs a fresh presenter from
 * the model and view providers, then sets the error handler, application, image loader and app
 * manager through the static setters of IMChatRecordSelectTeacherPresenter_MembersInjector. The
 * factory holds only providers, so each get() resolves all six again and the component's scoping
 * decides what is shared.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;
import com.ixlavia.im.mvp.contract.IMChatRecordSelectTeacherContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IMChatRecordSelectTeacherPresenter_Factory implements Factory<IMChatRecordSelectTeacherPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection after
   * construction.
   */
  private final Provider<IMChatRecordSelectTeacherContract.Model> modelProvider;
  private final Provider<IMChatRecordSelectTeacherContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public IMChatRecordSelectTeacherPresenter_Factory(Provider<IMChatRecordSelectTeacherContract.Model> modelProvider, Provider<IMChatRecordSelectTeacherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public IMChatRecordSelectTeacherPresenter get() {
    // Fields are assigned only after the constructor returns, so the constructor must not use
    // them. In this presenter they are first needed when getGroupMembers builds its subscriber
    // with mErrorHandler.
    IMChatRecordSelectTeacherPresenter instance = new IMChatRecordSelectTeacherPresenter(modelProvider.get(), rootViewProvider.get());
    IMChatRecordSelectTeacherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IMChatRecordSelectTeacherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IMChatRecordSelectTeacherPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IMChatRecordSelectTeacherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Used by generated components; it resolves nothing and keeps the providers for later get()
   * calls.
   */
  public static IMChatRecordSelectTeacherPresenter_Factory create(Provider<IMChatRecordSelectTeacherContract.Model> modelProvider, Provider<IMChatRecordSelectTeacherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new IMChatRecordSelectTeacherPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection, so the returned presenter has null mErrorHandler and mApplication
   * until someone injects them.
   */
  public static IMChatRecordSelectTeacherPresenter newIMChatRecordSelectTeacherPresenter(IMChatRecordSelectTeacherContract.Model model, IMChatRecordSelectTeacherContract.View rootView) {
    return new IMChatRecordSelectTeacherPresenter(model, rootView);
  }
}
