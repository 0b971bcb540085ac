/*
 * Creates StudyExamDoPresenter instances. Each provider is held until get() needs it. get() builds
 * the presenter from the model and view providers, then fills its four field dependencies through
 * the static setters of StudyExamDoPresenter_MembersInjector. Construction must happen before
 * field injection, since the setters need an existing object.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyExamDoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyExamDoPresenter_Factory implements Factory<StudyExamDoPresenter> {
  /**
   * The model and view providers are consumed by the constructor; the remaining four are consumed
   * by field injection.
   */
  private final Provider<StudyExamDoContract.Model> modelProvider;
  private final Provider<StudyExamDoContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyExamDoPresenter_Factory(Provider<StudyExamDoContract.Model> modelProvider, Provider<StudyExamDoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyExamDoPresenter get() {
    // A new presenter is created on every get() call, with fresh values pulled from each provider.
    StudyExamDoPresenter instance = new StudyExamDoPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters assign package-visible fields directly, in the order error handler,
    // application, image loader, app manager.
    StudyExamDoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyExamDoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyExamDoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyExamDoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with these six providers.
   */
  public static StudyExamDoPresenter_Factory create(Provider<StudyExamDoContract.Model> modelProvider, Provider<StudyExamDoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyExamDoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter without field injection. mErrorHandler, mApplication, mImageLoader and
   * mAppManager stay null until set separately.
   */
  public static StudyExamDoPresenter newStudyExamDoPresenter(StudyExamDoContract.Model model, StudyExamDoContract.View rootView) {
    return new StudyExamDoPresenter(model, rootView);
  }
}
