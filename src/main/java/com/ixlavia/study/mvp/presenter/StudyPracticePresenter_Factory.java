/*
 * Supplies StudyPracticePresenter objects to Dagger from six providers. get() builds the presenter
 * from the model and view, then uses the members injector's static setters to fill the error
 * handler, application, image loader and app manager. The presenter is complete before it leaves
 * get(). Every call reads all providers again, so no instance is shared between calls.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyPracticeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyPracticePresenter_Factory implements Factory<StudyPracticePresenter> {
  /**
   * Read once per get() call to obtain the constructor arguments.
   */
  private final Provider<StudyPracticeContract.Model> modelProvider;
  private final Provider<StudyPracticeContract.View> rootViewProvider;
  /**
   * Read after construction for the four injected fields.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyPracticePresenter_Factory(Provider<StudyPracticeContract.Model> modelProvider, Provider<StudyPracticeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyPracticePresenter get() {
    // The instance must exist before the setters can write into it.
    StudyPracticePresenter instance = new StudyPracticePresenter(modelProvider.get(), rootViewProvider.get());
    // Order matches injectMembers: error handler, application, image loader, app manager.
    StudyPracticePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyPracticePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyPracticePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyPracticePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers and reads none until get() runs.
   */
  public static StudyPracticePresenter_Factory create(Provider<StudyPracticeContract.Model> modelProvider, Provider<StudyPracticeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyPracticePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds without any provider, so the injected fields are left unset for the caller.
   */
  public static StudyPracticePresenter newStudyPracticePresenter(StudyPracticeContract.Model model, StudyPracticeContract.View rootView) {
    return new StudyPracticePresenter(model, rootView);
  }
}
