/*
 * Supplies the forget-password activity with its presenter. The caller gives the builder a
 * ForgetPasswordModule and an AppComponent. initialize then links providers so that the concrete
 * model draws on app services, the module supplies the view and the contract-typed model, and the
 * presenter uses both plus four app services. Construction waits until inject first calls get().
 * DoubleCheck keeps one model, view and presenter per component instance, while the app-service
 * adapters ask the AppComponent afresh on each request.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di.module.ForgetPasswordModule;
import com.ixlavia.ouc.di.module.ForgetPasswordModule_ProvideForgetPasswordModelFactory;
import com.ixlavia.ouc.di.module.ForgetPasswordModule_ProvideForgetPasswordViewFactory;
import com.ixlavia.ouc.mvp.contract.ForgetPasswordContract;
import com.ixlavia.ouc.mvp.model.ForgetPasswordModel;
import com.ixlavia.ouc.mvp.model.ForgetPasswordModel_Factory;
import com.ixlavia.ouc.mvp.presenter.ForgetPasswordPresenter;
import com.ixlavia.ouc.mvp.presenter.ForgetPasswordPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.ForgetPasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  /**
   * The six app-service fields are plain adapters; whether those objects are shared is decided by
   * the AppComponent, not here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * The concrete model, reused by the module provider below. Because it is cached, the module
   * never receives two different model objects.
   */
  private Provider<ForgetPasswordModel> forgetPasswordModelProvider;
  private Provider<ForgetPasswordContract.View> provideForgetPasswordViewProvider;
  private Provider<ForgetPasswordContract.Model> provideForgetPasswordModelProvider;
  /**
   * End of the chain and the only provider that inject reads.
   */
  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  /**
   * Reached only from Builder.build() after both inputs were checked, so initialize never sees a
   * null module or AppComponent.
   */
  private DaggerForgetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call starts a fresh builder with nothing set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each create below stores the provider references it is given, so every field must already be
    // assigned when it is passed. That is why the lines run from app services to model, view and
    // presenter.
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // The first get() constructs the model with the repository manager, Gson and the application;
    // later calls return that same instance.
    this.forgetPasswordModelProvider = DoubleCheck.provider(ForgetPasswordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is whatever the module's view method yields, called only once because of
    // DoubleCheck.
    this.provideForgetPasswordViewProvider = DoubleCheck.provider(ForgetPasswordModule_ProvideForgetPasswordViewFactory.create(builder.forgetPasswordModule));
    // Takes the module and the cached concrete model. Its cached output is the model type the
    // presenter factory receives.
    this.provideForgetPasswordModelProvider = DoubleCheck.provider(ForgetPasswordModule_ProvideForgetPasswordModelFactory.create(builder.forgetPasswordModule, forgetPasswordModelProvider));
    // The presenter factory receives model, view, error handler, application, image loader and app
    // manager, in that order.
    this.forgetPasswordPresenterProvider = DoubleCheck.provider(ForgetPasswordPresenter_Factory.create(provideForgetPasswordModelProvider, provideForgetPasswordViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    // Called by the activity; the private helper's return value is not used here.
    injectForgetPasswordActivity(activity);
  }

  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    // Nothing in the chain is built before this get(). A second activity injected through the same
    // component is handed the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, forgetPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * A public builder with a private constructor, so builder() is the only way to make one.
   */
  public static final class Builder {
    private ForgetPasswordModule forgetPasswordModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public ForgetPasswordComponent build() {
      // If both inputs are missing, the module check fires first and its name appears in the
      // IllegalStateException.
      if (forgetPasswordModule == null) {
        throw new IllegalStateException(ForgetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPasswordComponent(this);
    }

    public Builder forgetPasswordModule(ForgetPasswordModule forgetPasswordModule) {
      // A null argument throws NullPointerException immediately rather than at build(); setting
      // the module again overwrites it.
      this.forgetPasswordModule = Preconditions.checkNotNull(forgetPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The AppComponent follows the same null rule.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to the AppComponent's repositoryManager() each time, with no caching at this level.
   */
  private static class AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this fixed message at the
      // point of request.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Gson is needed only by the model factory.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The application is requested by both the model and the presenter factories.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The error handler goes only to the presenter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // The image loader is used only when the presenter is first built.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The app manager is the presenter's last input and passes through the same null check.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
