/*
 * Builds FindTeacherPresenter objects for Dagger. get hands the model and view to the constructor
 * and then sets the four remaining dependencies through the static setters of
 * FindTeacherPresenter_MembersInjector. The six providers are only stored at construction and
 * asked for values inside get, so each call to get draws from all of them again and returns a new
 * presenter. create just wraps the constructor, while newFindTeacherPresenter builds a presenter
 * with no field injection at all.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.FindTeacherContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindTeacherPresenter_Factory implements Factory<FindTeacherPresenter> {
  private final Provider<FindTeacherContract.Model> modelProvider;
  private final Provider<FindTeacherContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public FindTeacherPresenter_Factory(Provider<FindTeacherContract.Model> modelProvider, Provider<FindTeacherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The presenter must exist before its fields can be written, so its constructor sees the model
   * and view but none of the four injected fields.
   */
  @Override
  public FindTeacherPresenter get() {
    FindTeacherPresenter instance = new FindTeacherPresenter(modelProvider.get(), rootViewProvider.get());
    FindTeacherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FindTeacherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FindTeacherPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FindTeacherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FindTeacherPresenter_Factory create(Provider<FindTeacherContract.Model> modelProvider, Provider<FindTeacherContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new FindTeacherPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Does not touch mErrorHandler, mApplication, mImageLoader or mAppManager; a caller using this
   * must set them, for example through FindTeacherPresenter_MembersInjector, before the presenter
   * needs them.
   */
  public static FindTeacherPresenter newFindTeacherPresenter(FindTeacherContract.Model model, FindTeacherContract.View rootView) {
    return new FindTeacherPresenter(model, rootView);
  }
}
