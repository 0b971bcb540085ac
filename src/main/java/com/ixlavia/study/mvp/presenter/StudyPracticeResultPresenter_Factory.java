/*
 * Builds StudyPracticeResultPresenter objects for Dagger. get() reads the model and view providers
 * for the constructor, then fills the presenter's four injected fields through the static setters
 * of StudyPracticeResultPresenter_MembersInjector. Each get() call creates a new presenter and
 * reads every provider once. create() wraps the six providers without reading them.
 * newStudyPracticeResultPresenter() builds a presenter with no field injection.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyPracticeResultContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyPracticeResultPresenter_Factory implements Factory<StudyPracticeResultPresenter> {
  /**
   * The first two providers feed the constructor. The other four are used only for field injection
   * after construction.
   */
  private final Provider<StudyPracticeResultContract.Model> modelProvider;
  private final Provider<StudyPracticeResultContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; none is read here, so a provider's failure surfaces later, in
   * get().
   */
  public StudyPracticeResultPresenter_Factory(Provider<StudyPracticeResultContract.Model> modelProvider, Provider<StudyPracticeResultContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The instance must exist before the four inject calls write into it. If any provider throws,
   * the build stops and no presenter is returned.
   */
  @Override
  public StudyPracticeResultPresenter get() {
    StudyPracticeResultPresenter instance = new StudyPracticeResultPresenter(modelProvider.get(), rootViewProvider.get());
    StudyPracticeResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyPracticeResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyPracticeResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyPracticeResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that lets callers obtain the factory without naming the constructor. It
   * behaves the same as calling the constructor.
   */
  public static StudyPracticeResultPresenter_Factory create(Provider<StudyPracticeResultContract.Model> modelProvider, Provider<StudyPracticeResultContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyPracticeResultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager keep their
   * default null values unless the caller sets them.
   */
  public static StudyPracticeResultPresenter newStudyPracticeResultPresenter(StudyPracticeResultContract.Model model, StudyPracticeResultContract.View rootView) {
    return new StudyPracticeResultPresenter(model, rootView);
  }
}
