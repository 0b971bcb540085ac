/*
 * Wires ThirdLoginBindPhoneActivity to its presenter. The builder needs a
 * ThirdLoginBindPhoneModule and an AppComponent, and build refuses to run without them. initialize
 * creates six providers that forward to AppComponent, builds a cached concrete model from three of
 * them, and obtains a cached view and contract model through module factories. The cached
 * presenter combines those with the error handler, application, image loader and app manager.
 * inject then passes that presenter to the activity's base-class injector, so one component serves
 * one shared presenter.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di.module.ThirdLoginBindPhoneModule;
import com.ixlavia.ouc.di.module.ThirdLoginBindPhoneModule_ProvideThirdLoginBindPhoneModelFactory;
import com.ixlavia.ouc.di.module.ThirdLoginBindPhoneModule_ProvideThirdLoginBindPhoneViewFactory;
import com.ixlavia.ouc.mvp.contract.ThirdLoginBindPhoneContract;
import com.ixlavia.ouc.mvp.model.ThirdLoginBindPhoneModel;
import com.ixlavia.ouc.mvp.model.ThirdLoginBindPhoneModel_Factory;
import com.ixlavia.ouc.mvp.presenter.ThirdLoginBindPhonePresenter;
import com.ixlavia.ouc.mvp.presenter.ThirdLoginBindPhonePresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.ThirdLoginBindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerThirdLoginBindPhoneComponent implements ThirdLoginBindPhoneComponent {
  /**
   * Forwarding providers: each get calls AppComponent again, and none of them stores a result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Concrete model built from the repository manager, Gson and application; it is handed only to
   * the module's model factory.
   */
  private Provider<ThirdLoginBindPhoneModel> thirdLoginBindPhoneModelProvider;
  private Provider<ThirdLoginBindPhoneContract.View> provideThirdLoginBindPhoneViewProvider;
  /**
   * The contract-typed model the presenter is built with, produced by the module from the concrete
   * model provider.
   */
  private Provider<ThirdLoginBindPhoneContract.Model> provideThirdLoginBindPhoneModelProvider;
  private Provider<ThirdLoginBindPhonePresenter> thirdLoginBindPhonePresenterProvider;

  private DaggerThirdLoginBindPhoneComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Gives a fresh Builder; thirdLoginBindPhoneModule and appComponent may come in either order,
   * but both must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Factories capture the provider fields that are already assigned, so this order is required:
    // forwarding providers, concrete model, module view and model, then presenter. A line moved
    // above something it uses would capture null.
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // DoubleCheck stores the first model made, so the module's model factory always wraps the same
    // instance for this component.
    this.thirdLoginBindPhoneModelProvider = DoubleCheck.provider(ThirdLoginBindPhoneModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's view factory supplies the view; its first result is kept.
    this.provideThirdLoginBindPhoneViewProvider = DoubleCheck.provider(ThirdLoginBindPhoneModule_ProvideThirdLoginBindPhoneViewFactory.create(builder.thirdLoginBindPhoneModule));
    this.provideThirdLoginBindPhoneModelProvider = DoubleCheck.provider(ThirdLoginBindPhoneModule_ProvideThirdLoginBindPhoneModelFactory.create(builder.thirdLoginBindPhoneModule, thirdLoginBindPhoneModelProvider));
    // The end of the chain and the only provider used after setup; its first get constructs the
    // presenter and every later get returns that same instance.
    this.thirdLoginBindPhonePresenterProvider = DoubleCheck.provider(ThirdLoginBindPhonePresenter_Factory.create(provideThirdLoginBindPhoneModelProvider, provideThirdLoginBindPhoneViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ThirdLoginBindPhoneActivity activity) {
    injectThirdLoginBindPhoneActivity(activity);
  }

  private ThirdLoginBindPhoneActivity injectThirdLoginBindPhoneActivity(ThirdLoginBindPhoneActivity instance) {
    // Gets the cached presenter, creating it the first time, and passes it to
    // BaseActivity_MembersInjector.injectMPresenter for this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, thirdLoginBindPhonePresenterProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so builder() is the only way to get one.
   */
  public static final class Builder {
    private ThirdLoginBindPhoneModule thirdLoginBindPhoneModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public ThirdLoginBindPhoneComponent build() {
      // Stops with an IllegalStateException that names the missing module or AppComponent before
      // any provider is created.
      if (thirdLoginBindPhoneModule == null) {
        throw new IllegalStateException(ThirdLoginBindPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerThirdLoginBindPhoneComponent(this);
    }

    public Builder thirdLoginBindPhoneModule(ThirdLoginBindPhoneModule thirdLoginBindPhoneModule) {
      // A null module is rejected with a NullPointerException; setting it twice keeps the second
      // value.
      this.thirdLoginBindPhoneModule = Preconditions.checkNotNull(thirdLoginBindPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected the same way; this AppComponent backs all six forwarding providers.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager on each get and throws a NullPointerException with the
   * message if that returns null, so null never reaches the model. The five providers below repeat
   * this for Gson, the application, the error handler, the image loader and the app manager.
   */
  private static class AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The error handler goes only to the presenter factory, never to the model.
   */
  private static class AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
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
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the error-handler and image-loader providers, this is used only by the presenter factory.
   */
  private static class AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
