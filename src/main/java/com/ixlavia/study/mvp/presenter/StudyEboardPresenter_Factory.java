/*
 * Builds StudyEboardPresenter objects for dependency injection. Each get() call creates a new
 * presenter from the model and view providers. It then sets the error handler, application, image
 * loader and app manager fields through the static setters of
 * StudyEboardPresenter_MembersInjector. create() wraps six providers into a factory, and
 * newStudyEboardPresenter() builds a presenter while skipping field injection.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyEboardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyEboardPresenter_Factory implements Factory<StudyEboardPresenter> {
  private final Provider<StudyEboardContract.Model> modelProvider;
  private final Provider<StudyEboardContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  /**
   * Supplies the Application that StudyEboardPresenter reads for its fallback error text.
   */
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyEboardPresenter_Factory(Provider<StudyEboardContract.Model> modelProvider, Provider<StudyEboardContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyEboardPresenter get() {
    // Construction must come first, because the setters below need the instance.
    StudyEboardPresenter instance = new StudyEboardPresenter(modelProvider.get(), rootViewProvider.get());
    StudyEboardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // Must be set before any board info response arrives, because a failed response reads
    // mApplication for its fallback message.
    StudyEboardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyEboardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyEboardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers and calls none of them.
   */
  public static StudyEboardPresenter_Factory create(Provider<StudyEboardContract.Model> modelProvider, Provider<StudyEboardContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyEboardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has all four injected fields null until they are set separately.
   */
  public static StudyEboardPresenter newStudyEboardPresenter(StudyEboardContract.Model model, StudyEboardContract.View rootView) {
    return new StudyEboardPresenter(model, rootView);
  }
}
