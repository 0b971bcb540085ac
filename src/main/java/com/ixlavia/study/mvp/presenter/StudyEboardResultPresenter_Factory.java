/*
 * Builds ready-to-use StudyEboardResultPresenter objects. The constructor stores one provider per
 * dependency. get() takes the model and view from their providers and passes them to the
 * presenter's constructor. It then fills the four field dependencies through the static setters of
 * StudyEboardResultPresenter_MembersInjector. A presenter is complete only after both steps have
 * run, in that order.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudyEboardResultContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyEboardResultPresenter_Factory implements Factory<StudyEboardResultPresenter> {
  /**
   * The model and view providers feed the presenter's constructor; the other four providers feed
   * field injection after the object exists.
   */
  private final Provider<StudyEboardResultContract.Model> modelProvider;
  private final Provider<StudyEboardResultContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyEboardResultPresenter_Factory(Provider<StudyEboardResultContract.Model> modelProvider, Provider<StudyEboardResultContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyEboardResultPresenter get() {
    // Each call draws a value from every provider and builds a new presenter. Constructor
    // arguments must come first, because fields can only be assigned on an existing object.
    StudyEboardResultPresenter instance = new StudyEboardResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Field order is error handler, application, image loader, app manager. If any provider
    // throws, the half-built instance is never returned.
    StudyEboardResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyEboardResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyEboardResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyEboardResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that wraps the same six providers in a new factory and does nothing else.
   */
  public static StudyEboardResultPresenter_Factory create(Provider<StudyEboardResultContract.Model> modelProvider, Provider<StudyEboardResultContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyEboardResultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the model and view alone. Its four injected fields stay null until the
   * MembersInjector setters are called on it.
   */
  public static StudyEboardResultPresenter newStudyEboardResultPresenter(StudyEboardResultContract.Model model, StudyEboardResultContract.View rootView) {
    return new StudyEboardResultPresenter(model, rootView);
  }
}
