/*
 * Creates StudySolveQuestionItemPresenter instances for Dagger. get builds the presenter from a
 * provided model and view, then sets its error handler, application, image loader and app manager
 * through StudySolveQuestionItemPresenter_MembersInjector's static setters. Providers are kept for
 * the life of the factory and asked again on every get, so a new presenter is built per call.
 * Sharing of the underlying model, view or other values depends on the provider bindings.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;
import com.ixlavia.study.mvp.contract.StudySolveQuestionItemContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudySolveQuestionItemPresenter_Factory implements Factory<StudySolveQuestionItemPresenter> {
  /**
   * Model and view feed the constructor; the four providers after them feed field injection.
   */
  private final Provider<StudySolveQuestionItemContract.Model> modelProvider;
  private final Provider<StudySolveQuestionItemContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Captures the providers without reading them; resolution happens later, inside get.
   */
  public StudySolveQuestionItemPresenter_Factory(Provider<StudySolveQuestionItemContract.Model> modelProvider, Provider<StudySolveQuestionItemContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudySolveQuestionItemPresenter get() {
    // Construction has to come first, because the static setters below write fields on this exact
    // object.
    StudySolveQuestionItemPresenter instance = new StudySolveQuestionItemPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are written in a fixed order, and all four are set before the presenter is returned.
    // The presenter's network call depends on the error handler being present.
    StudySolveQuestionItemPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudySolveQuestionItemPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudySolveQuestionItemPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudySolveQuestionItemPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the arguments are in the same order.
   */
  public static StudySolveQuestionItemPresenter_Factory create(Provider<StudySolveQuestionItemContract.Model> modelProvider, Provider<StudySolveQuestionItemContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudySolveQuestionItemPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs the presenter from an existing model and view and performs no field injection. The
   * four injected fields stay null until something injects them, and getQuestionList needs the
   * error handler.
   */
  public static StudySolveQuestionItemPresenter newStudySolveQuestionItemPresenter(StudySolveQuestionItemContract.Model model, StudySolveQuestionItemContract.View rootView) {
    return new StudySolveQuestionItemPresenter(model, rootView);
  }
}
