/*
 * Supplies StudyShowControlPresenter objects. The model and view go through the constructor, and
 * the error handler, application, image loader and app manager are then assigned to the
 * presenter's fields. The assignments use the static setters of
 * StudyShowControlPresenter_MembersInjector, so the factory and the injector fill the same fields
 * in the same order.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import com.ixlavia.ouc.mvp.contract.StudyShowControlContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyShowControlPresenter_Factory implements Factory<StudyShowControlPresenter> {
  /**
   * Held for the factory's lifetime and queried afresh on each get(), so reuse of a model or view
   * across presenters depends on each provider's scope.
   */
  private final Provider<StudyShowControlContract.Model> modelProvider;
  private final Provider<StudyShowControlContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StudyShowControlPresenter_Factory(Provider<StudyShowControlContract.Model> modelProvider, Provider<StudyShowControlContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The model and view are obtained before anything else because the constructor needs them. The
   * four field writes follow, so those fields stay null until this method returns.
   */
  @Override
  public StudyShowControlPresenter get() {
    StudyShowControlPresenter instance = new StudyShowControlPresenter(modelProvider.get(), rootViewProvider.get());
    StudyShowControlPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyShowControlPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyShowControlPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyShowControlPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; a new factory is returned each time and no provider is
   * read yet.
   */
  public static StudyShowControlPresenter_Factory create(Provider<StudyShowControlContract.Model> modelProvider, Provider<StudyShowControlContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyShowControlPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter built only from the given model and view, whose injected fields remain
   * null until a MembersInjector fills them.
   */
  public static StudyShowControlPresenter newStudyShowControlPresenter(StudyShowControlContract.Model model, StudyShowControlContract.View rootView) {
    return new StudyShowControlPresenter(model, rootView);
  }
}
