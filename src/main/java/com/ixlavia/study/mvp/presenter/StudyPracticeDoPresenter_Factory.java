/*
 * Creates StudyPracticeDoPresenter objects for Dagger from six providers. get() reads the model
 * and view for the constructor and then the four framework values, setting each one through the
 * matching static setter of the members injector. The presenter is therefore fully populated when
 * get() returns. Nothing is cached between calls, so two get() calls build two presenters.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyPracticeDoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyPracticeDoPresenter_Factory implements Factory<StudyPracticeDoPresenter> {
  /**
   * Read only inside get(), once per call, for the constructor arguments.
   */
  private final Provider<StudyPracticeDoContract.Model> modelProvider;
  private final Provider<StudyPracticeDoContract.View> rootViewProvider;
  /**
   * Read after construction and written into the presenter's injected fields.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyPracticeDoPresenter_Factory(Provider<StudyPracticeDoContract.Model> modelProvider, Provider<StudyPracticeDoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyPracticeDoPresenter get() {
    // Construction must come before the setters, because they write into this instance.
    StudyPracticeDoPresenter instance = new StudyPracticeDoPresenter(modelProvider.get(), rootViewProvider.get());
    // Order of the four inject calls matches injectMembers in the members injector.
    StudyPracticeDoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyPracticeDoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyPracticeDoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyPracticeDoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading them; the cost of building a presenter is paid in get().
   */
  public static StudyPracticeDoPresenter_Factory create(Provider<StudyPracticeDoContract.Model> modelProvider, Provider<StudyPracticeDoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyPracticeDoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips every provider and all field injection, so the returned presenter has only its model and
   * view set.
   */
  public static StudyPracticeDoPresenter newStudyPracticeDoPresenter(StudyPracticeDoContract.Model model, StudyPracticeDoContract.View rootView) {
    return new StudyPracticeDoPresenter(model, rootView);
  }
}
