/*
 * Supplies ClassroomPresenter objects to Dagger. get constructs a presenter from the model and
 * view providers, then fills its error handler, application, image loader and app manager through
 * ClassroomPresenter_MembersInjector's static setters. It returns a new instance on every call.
 * The static create builds the factory, and newClassroomPresenter builds a presenter with no field
 * injection.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.ClassroomContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassroomPresenter_Factory implements Factory<ClassroomPresenter> {
  /**
   * The six providers are stored as given and read only inside get.
   */
  private final Provider<ClassroomContract.Model> modelProvider;
  private final Provider<ClassroomContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public ClassroomPresenter_Factory(Provider<ClassroomContract.Model> modelProvider, Provider<ClassroomContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ClassroomPresenter get() {
    // Must come before the field writes below; until they run, the presenter's request methods
    // would hand a null error handler to their subscribers.
    ClassroomPresenter instance = new ClassroomPresenter(modelProvider.get(), rootViewProvider.get());
    ClassroomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassroomPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassroomPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClassroomPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ClassroomPresenter_Factory create(Provider<ClassroomContract.Model> modelProvider, Provider<ClassroomContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Reads no provider; building happens only in get.
    return new ClassroomPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ClassroomPresenter newClassroomPresenter(ClassroomContract.Model model, ClassroomContract.View rootView) {
    // Leaves mErrorHandler and the other framework fields null until the caller injects them.
    return new ClassroomPresenter(model, rootView);
  }
}
