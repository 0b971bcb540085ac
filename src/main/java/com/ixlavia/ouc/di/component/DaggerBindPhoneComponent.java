/*
 * Implements BindPhoneComponent by wiring the providers a BindPhoneActivity needs and injecting
 * the resulting presenter into it. Unlike the view-binding components, its public Builder takes a
 * BindPhoneModule instance and the AppComponent, and the view and the contract model both come
 * from that module's provide methods. build() checks both inputs, then the private constructor
 * runs initialize(), which assigns providers in dependency order. All four non-adapter providers
 * are wrapped in DoubleCheck, so the module's methods and the factories run at most once per
 * component.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di.module.BindPhoneModule;
import com.ixlavia.ouc.di.module.BindPhoneModule_ProvideBindPhoneModelFactory;
import com.ixlavia.ouc.di.module.BindPhoneModule_ProvideBindPhoneViewFactory;
import com.ixlavia.ouc.mvp.contract.BindPhoneContract;
import com.ixlavia.ouc.mvp.model.BindPhoneModel;
import com.ixlavia.ouc.mvp.model.BindPhoneModel_Factory;
import com.ixlavia.ouc.mvp.presenter.BindPhonePresenter;
import com.ixlavia.ouc.mvp.presenter.BindPhonePresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.BindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  /**
   * Adapters over AppComponent accessors; each get() asks the AppComponent again instead of
   * caching.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Concrete model provider, consumed only by the module's model factory below.
   */
  private Provider<BindPhoneModel> bindPhoneModelProvider;
  /**
   * View and contract model as returned by BindPhoneModule; DoubleCheck means each module method
   * is called at most once per component.
   */
  private Provider<BindPhoneContract.View> provideBindPhoneViewProvider;
  private Provider<BindPhoneContract.Model> provideBindPhoneModelProvider;
  /**
   * Presenter provider, also memoized, so every injection from one component shares a presenter.
   */
  private Provider<BindPhonePresenter> bindPhonePresenterProvider;

  /**
   * Private, so instances only come from builder().build() after both inputs are checked.
   */
  private DaggerBindPhoneComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete public Builder rather than an interface type.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // build() has rejected a missing AppComponent, so each adapter wraps a non-null reference;
    // accessors run only on get().
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // Must precede the model-provider line below, which captures this field's current value;
    // swapped, it would capture null.
    this.bindPhoneModelProvider = DoubleCheck.provider(BindPhoneModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view comes from the module object the caller supplied, not from a bound instance.
    this.provideBindPhoneViewProvider = DoubleCheck.provider(BindPhoneModule_ProvideBindPhoneViewFactory.create(builder.bindPhoneModule));
    // The module's factory receives the concrete model provider and yields a
    // BindPhoneContract.Model, so no raw cast is needed when the presenter factory consumes it.
    this.provideBindPhoneModelProvider = DoubleCheck.provider(BindPhoneModule_ProvideBindPhoneModelFactory.create(builder.bindPhoneModule, bindPhoneModelProvider));
    // Depends on both module-backed providers, so it must come after them in this method.
    this.bindPhonePresenterProvider = DoubleCheck.provider(BindPhonePresenter_Factory.create(provideBindPhoneModelProvider, provideBindPhoneViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    // The helper's returned activity is not used here.
    injectBindPhoneActivity(activity);
  }

  private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    // The first call creates the presenter, and through it the module's view and model; later
    // calls reuse them.
    BaseActivity_MembersInjector.injectMPresenter(instance, bindPhonePresenterProvider.get());
    return instance;
  }

  /**
   * Public so callers can name it; builder() is the only way to obtain one because the constructor
   * is private.
   */
  public static final class Builder {
    private BindPhoneModule bindPhoneModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public BindPhoneComponent build() {
      // A module never set throws IllegalStateException naming BindPhoneModule, since the view and
      // model depend on it.
      if (bindPhoneModule == null) {
        throw new IllegalStateException(BindPhoneModule.class.getCanonicalName() + " must be set");
      }
      // A missing AppComponent fails here too, before any provider could wrap a null reference.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindPhoneComponent(this);
    }

    public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {
      // Null is rejected at once with NullPointerException, leaving build() to catch only a setter
      // that was never called.
      this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter forwards every get() to one AppComponent accessor and throws NullPointerException
   * with the given message if it returns null.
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

  /**
   * This single Application provider feeds both the model factory and the presenter factory.
   */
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
   * Supplies the RxErrorHandler used only by the presenter factory.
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
   * Supplies the AppManager handed to the presenter factory; no value is kept between calls.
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
