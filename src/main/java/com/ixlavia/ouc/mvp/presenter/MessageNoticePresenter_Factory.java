/*
 * Creates a MessageNoticePresenter for Dagger in two steps. The constructor gets the model and
 * view from their providers, and then the four fields are set through
 * MessageNoticePresenter_MembersInjector. The presenter makes no requests, so these fields are
 * only kept and later cleared by its onDestroy.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.MessageNoticeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNoticePresenter_Factory implements Factory<MessageNoticePresenter> {
  private final Provider<MessageNoticeContract.Model> modelProvider;
  private final Provider<MessageNoticeContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six providers; none is asked for a value before get().
   */
  public MessageNoticePresenter_Factory(Provider<MessageNoticeContract.Model> modelProvider, Provider<MessageNoticeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MessageNoticePresenter get() {
    // Runs the constructor first, then makes one call per field. Each provider's get() runs once
    // for every presenter built, and a scoped provider may hand the same object to every
    // presenter.
    MessageNoticePresenter instance = new MessageNoticePresenter(modelProvider.get(), rootViewProvider.get());
    MessageNoticePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MessageNoticePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MessageNoticePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MessageNoticePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, taking the same six providers.
   */
  public static MessageNoticePresenter_Factory create(Provider<MessageNoticeContract.Model> modelProvider, Provider<MessageNoticeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MessageNoticePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null, since no injection runs here.
   */
  public static MessageNoticePresenter newMessageNoticePresenter(MessageNoticeContract.Model model, MessageNoticeContract.View rootView) {
    return new MessageNoticePresenter(model, rootView);
  }
}
