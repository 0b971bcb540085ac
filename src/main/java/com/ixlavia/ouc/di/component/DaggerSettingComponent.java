/*
 * Builds a SettingActivity's presenter from a SettingModule and the AppComponent. The module
 * supplies the view, and it also turns the concrete SettingModel, built from AppComponent
 * services, into the SettingContract.Model that the presenter receives. initialize creates every
 * provider, with model, module outputs and presenter each cached per component. inject then pulls
 * the presenter into the activity, and that call is the first point where any of these objects is
 * constructed.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di.module.SettingModule;
import com.ixlavia.ouc.di.module.SettingModule_ProvideSettingModelFactory;
import com.ixlavia.ouc.di.module.SettingModule_ProvideSettingViewFactory;
import com.ixlavia.ouc.mvp.contract.SettingContract;
import com.ixlavia.ouc.mvp.model.SettingModel;
import com.ixlavia.ouc.mvp.model.SettingModel_Factory;
import com.ixlavia.ouc.mvp.presenter.SettingPresenter;
import com.ixlavia.ouc.mvp.presenter.SettingPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Concrete model provider. Only the module's model provider reads it; the presenter never
   * receives it directly.
   */
  private Provider<SettingModel> settingModelProvider;
  /**
   * Comes from the module's view method; caching means the module is asked for the view once per
   * component.
   */
  private Provider<SettingContract.View> provideSettingViewProvider;
  /**
   * The Contract.Model the presenter is given is this module result, not SettingModel itself.
   */
  private Provider<SettingContract.Model> provideSettingModelProvider;
  private Provider<SettingPresenter> settingPresenterProvider;

  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The public Builder has a private constructor, so this factory method is the only way to create
   * one.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // Must be assigned before the module's model provider, which is constructed with this field
    // and would otherwise capture null.
    this.settingModelProvider = DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads builder.settingModule, which build guarantees is non-null.
    this.provideSettingViewProvider = DoubleCheck.provider(SettingModule_ProvideSettingViewFactory.create(builder.settingModule));
    this.provideSettingModelProvider = DoubleCheck.provider(SettingModule_ProvideSettingModelFactory.create(builder.settingModule, settingModelProvider));
    // Both module-backed providers already have the presenter factory's contract types, so no raw
    // cast is used here, unlike the view-bound pattern.
    this.settingPresenterProvider = DoubleCheck.provider(SettingPresenter_Factory.create(provideSettingModelProvider, provideSettingViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // The first get runs the chain: presenter, then the module's model and view, then
    // SettingModel, then the AppComponent services. A null from an AppComponent accessor throws
    // NullPointerException here.
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  /**
   * Requires a SettingModule rather than a view. Both setters must be called, in any order, before
   * build, and a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private SettingModule settingModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public SettingComponent build() {
      // Missing the module or the AppComponent throws IllegalStateException headed by that type's
      // canonical name; for example, an unset module reports SettingModule.
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // A null module throws NullPointerException immediately, so build's check only covers a
      // setter that was never called.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Forwards on every get without storing the result, and a null result becomes
      // NullPointerException with this message.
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

  private static class AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The same null rule applies to appManager(): the presenter never receives null from this
      // adapter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
