/*
 * Builds LearnTextbookPresenter for Dagger from six providers. The model and view go through the
 * constructor. The error handler, application, image loader and app manager are then set through
 * the static setters of LearnTextbookPresenter_MembersInjector. Each get() call asks every
 * provider once and returns a new presenter, so any scoping has to come from whatever wraps this
 * factory. create only stores the providers, while newLearnTextbookPresenter builds a presenter
 * with no field injection at all.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;
import com.ixlavia.learnservice.mvp.contract.LearnTextbookContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LearnTextbookPresenter_Factory implements Factory<LearnTextbookPresenter> {
  private final Provider<LearnTextbookContract.Model> modelProvider;
  private final Provider<LearnTextbookContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public LearnTextbookPresenter_Factory(Provider<LearnTextbookContract.Model> modelProvider, Provider<LearnTextbookContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LearnTextbookPresenter get() {
    // Construction comes first because the injectors write into an existing instance. The four
    // fields stay null until the calls below run.
    LearnTextbookPresenter instance = new LearnTextbookPresenter(modelProvider.get(), rootViewProvider.get());
    LearnTextbookPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LearnTextbookPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LearnTextbookPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LearnTextbookPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LearnTextbookPresenter_Factory create(Provider<LearnTextbookContract.Model> modelProvider, Provider<LearnTextbookContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LearnTextbookPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static LearnTextbookPresenter newLearnTextbookPresenter(LearnTextbookContract.Model model, LearnTextbookContract.View rootView) {
    return new LearnTextbookPresenter(model, rootView);
  }
}
