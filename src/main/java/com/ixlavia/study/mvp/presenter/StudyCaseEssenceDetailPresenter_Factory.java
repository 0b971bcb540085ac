/*
 * Builds StudyCaseEssenceDetailPresenter objects for Dagger from six providers. get() passes the
 * model and view into the constructor. It then hands the other four values to
 * StudyCaseEssenceDetailPresenter_MembersInjector's static setters, so every presenter it returns
 * has its @Inject fields filled. create() only wraps a set of providers in a new factory, while
 * newStudyCaseEssenceDetailPresenter() runs the constructor and nothing else.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyCaseEssenceDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyCaseEssenceDetailPresenter_Factory implements Factory<StudyCaseEssenceDetailPresenter> {
  /**
   * Model and view are the only constructor inputs; the four providers after them feed field
   * injection only.
   */
  private final Provider<StudyCaseEssenceDetailContract.Model> modelProvider;
  private final Provider<StudyCaseEssenceDetailContract.View> rootViewProvider;
  /**
   * Read once per get() call; whether that yields a new or a shared object depends on the
   * provider's own scope.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyCaseEssenceDetailPresenter_Factory(Provider<StudyCaseEssenceDetailContract.Model> modelProvider, Provider<StudyCaseEssenceDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyCaseEssenceDetailPresenter get() {
    // Construction has to come first because each setter below takes the finished instance as its
    // first argument.
    StudyCaseEssenceDetailPresenter instance = new StudyCaseEssenceDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are assigned only after the constructor has returned, so the constructor itself
    // sees them as null.
    StudyCaseEssenceDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyCaseEssenceDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyCaseEssenceDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyCaseEssenceDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers and reads none of them; values are pulled only when get() runs.
   */
  public static StudyCaseEssenceDetailPresenter_Factory create(Provider<StudyCaseEssenceDetailContract.Model> modelProvider, Provider<StudyCaseEssenceDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyCaseEssenceDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static StudyCaseEssenceDetailPresenter newStudyCaseEssenceDetailPresenter(StudyCaseEssenceDetailContract.Model model, StudyCaseEssenceDetailContract.View rootView) {
    return new StudyCaseEssenceDetailPresenter(model, rootView);
  }
}
