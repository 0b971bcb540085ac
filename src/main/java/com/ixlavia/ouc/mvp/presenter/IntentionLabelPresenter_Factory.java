/*
 * Builds an IntentionLabelPresenter for Dagger, keeping one Provider for the model, one for the
 * view and one for each of the four injected fields. get() runs the constructor with the model and
 * view, then fills the fields through the static setters of
 * IntentionLabelPresenter_MembersInjector. A presenter from this factory is therefore complete
 * when it is returned.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.IntentionLabelContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntentionLabelPresenter_Factory implements Factory<IntentionLabelPresenter> {
  private final Provider<IntentionLabelContract.Model> modelProvider;
  private final Provider<IntentionLabelContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public IntentionLabelPresenter_Factory(Provider<IntentionLabelContract.Model> modelProvider, Provider<IntentionLabelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; none of them is called until get() runs.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public IntentionLabelPresenter get() {
    // The fields are written only after construction, so inside the constructor body
    // mErrorHandler, mApplication, mImageLoader and mAppManager are all still null.
    IntentionLabelPresenter instance = new IntentionLabelPresenter(modelProvider.get(), rootViewProvider.get());
    IntentionLabelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IntentionLabelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IntentionLabelPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IntentionLabelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor; it also calls none of the six providers.
   */
  public static IntentionLabelPresenter_Factory create(Provider<IntentionLabelContract.Model> modelProvider, Provider<IntentionLabelContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new IntentionLabelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without asking any provider for a value. Its four injected fields stay null
   * until injectMembers or the static inject methods set them, so they must be set before getLabel
   * runs.
   */
  public static IntentionLabelPresenter newIntentionLabelPresenter(IntentionLabelContract.Model model, IntentionLabelContract.View rootView) {
    return new IntentionLabelPresenter(model, rootView);
  }
}
