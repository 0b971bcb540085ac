/*
 * Produces StudyExamPresenter objects. Each of the six providers is stored in a field. get()
 * builds the presenter with the model and view, then sets the remaining four fields through the
 * static setters of StudyExamPresenter_MembersInjector. The presenter cannot make its request
 * until both steps are done, because its response handling reads mApplication and mErrorHandler.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyExamContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyExamPresenter_Factory implements Factory<StudyExamPresenter> {
  /**
   * The first two providers go to the constructor; the other four supply fields set after
   * construction.
   */
  private final Provider<StudyExamContract.Model> modelProvider;
  private final Provider<StudyExamContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyExamPresenter_Factory(Provider<StudyExamContract.Model> modelProvider, Provider<StudyExamContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyExamPresenter get() {
    // Each call builds a separate presenter and takes a fresh value from every provider.
    StudyExamPresenter instance = new StudyExamPresenter(modelProvider.get(), rootViewProvider.get());
    // Field assignment happens strictly after construction, in the order error handler,
    // application, image loader, app manager.
    StudyExamPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyExamPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyExamPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyExamPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor for these six providers.
   */
  public static StudyExamPresenter_Factory create(Provider<StudyExamContract.Model> modelProvider, Provider<StudyExamContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyExamPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Gives a presenter with only model and view set; its injected fields are still null.
   */
  public static StudyExamPresenter newStudyExamPresenter(StudyExamContract.Model model, StudyExamContract.View rootView) {
    return new StudyExamPresenter(model, rootView);
  }
}
