/*
 * Wires the chat-record screen's dependencies with Dagger. The Builder requires an
 * IMChatRecordModule and an AppComponent, initialize chains providers from app-wide objects
 * through the model and the module's view and model bindings up to the presenter, and inject
 * places that presenter into an IMChatRecordActivity. The model, view, module-model and presenter
 * providers are wrapped in DoubleCheck, so one component hands out a single instance of each; a
 * new component gives new ones.
 */
package com.ixlavia.im.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.im.di.module.IMChatRecordModule;
import com.ixlavia.im.di.module.IMChatRecordModule_ProvideIMChatRecordModelFactory;
import com.ixlavia.im.di.module.IMChatRecordModule_ProvideIMChatRecordViewFactory;
import com.ixlavia.im.mvp.contract.IMChatRecordContract;
import com.ixlavia.im.mvp.model.IMChatRecordModel;
import com.ixlavia.im.mvp.model.IMChatRecordModel_Factory;
import com.ixlavia.im.mvp.presenter.IMChatRecordPresenter;
import com.ixlavia.im.mvp.presenter.IMChatRecordPresenter_Factory;
import com.ixlavia.im.mvp.ui.activity.IMChatRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Obtained only through builder(); the constructor is private.
 */
public final class DaggerIMChatRecordComponent implements IMChatRecordComponent {
  /**
   * Providers that read app-wide objects from the AppComponent on each get without caching.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Scoped providers for this screen, each caching its first result.
   */
  private Provider<IMChatRecordModel> iMChatRecordModelProvider;
  private Provider<IMChatRecordContract.View> provideIMChatRecordViewProvider;
  private Provider<IMChatRecordContract.Model> provideIMChatRecordModelProvider;
  private Provider<IMChatRecordPresenter> iMChatRecordPresenterProvider;

  /**
   * The constructor only runs initialize; the Builder has already checked both inputs.
   */
  private DaggerIMChatRecordComponent(Builder builder) {
    initialize(builder);
  }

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
    // The concrete model needs the repository manager, Gson and Application.
    this.iMChatRecordModelProvider = DoubleCheck.provider(IMChatRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view binding is supplied by the module instance set on the Builder, so one view object
    // serves this component.
    this.provideIMChatRecordViewProvider = DoubleCheck.provider(IMChatRecordModule_ProvideIMChatRecordViewFactory.create(builder.iMChatRecordModule));
    // The contract-level model comes from the module, which receives the concrete model provider.
    this.provideIMChatRecordModelProvider = DoubleCheck.provider(IMChatRecordModule_ProvideIMChatRecordModelFactory.create(builder.iMChatRecordModule, iMChatRecordModelProvider));
    // The presenter takes both module bindings plus four app-wide objects.
    this.iMChatRecordPresenterProvider = DoubleCheck.provider(IMChatRecordPresenter_Factory.create(provideIMChatRecordModelProvider, provideIMChatRecordViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(IMChatRecordActivity activity) {
    injectIMChatRecordActivity(activity);
  }

  private IMChatRecordActivity injectIMChatRecordActivity(IMChatRecordActivity instance) {
    // Calling get here creates the presenter on the first injection; later injections through the
    // same component reuse it.
    BaseActivity_MembersInjector.injectMPresenter(instance, iMChatRecordPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs; setters return the Builder for chaining and can be called in any
   * order before build.
   */
  public static final class Builder {
    private IMChatRecordModule iMChatRecordModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory; build fails fast with the missing type's name instead of failing
     * later inside a provider.
     */
    public IMChatRecordComponent build() {
      if (iMChatRecordModule == null) {
        throw new IllegalStateException(IMChatRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIMChatRecordComponent(this);
    }

    public Builder iMChatRecordModule(IMChatRecordModule iMChatRecordModule) {
      // A null argument is rejected immediately with NullPointerException rather than being
      // stored.
      this.iMChatRecordModule = Preconditions.checkNotNull(iMChatRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter forwards get to one AppComponent method and throws NullPointerException if that
   * method returns null.
   */
  private static class AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached here: each get asks the AppComponent again, while the DoubleCheck wrappers
      // above keep the first result they receive.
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
