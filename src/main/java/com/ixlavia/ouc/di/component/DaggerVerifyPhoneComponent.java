/*
 * Builds the object graph for the phone verification activity, taking the screen's view and
 * contract model from VerifyPhoneModule rather than from a builder-bound instance. The builder
 * needs both the module and AppComponent. initialize then chains six AppComponent wrappers, a
 * cached concrete VerifyPhoneModel and the module's view and model provide methods into a cached
 * presenter. inject gives that presenter to the activity's mPresenter field through
 * BaseActivity_MembersInjector. Each DoubleCheck here means one component instance makes that
 * object at most once.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di.module.VerifyPhoneModule;
import com.ixlavia.ouc.di.module.VerifyPhoneModule_ProvideVerifyPhoneModelFactory;
import com.ixlavia.ouc.di.module.VerifyPhoneModule_ProvideVerifyPhoneViewFactory;
import com.ixlavia.ouc.mvp.contract.VerifyPhoneContract;
import com.ixlavia.ouc.mvp.model.VerifyPhoneModel;
import com.ixlavia.ouc.mvp.model.VerifyPhoneModel_Factory;
import com.ixlavia.ouc.mvp.presenter.VerifyPhonePresenter;
import com.ixlavia.ouc.mvp.presenter.VerifyPhonePresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.VerifyPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVerifyPhoneComponent implements VerifyPhoneComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<VerifyPhoneModel> verifyPhoneModelProvider;
  private Provider<VerifyPhoneContract.View> provideVerifyPhoneViewProvider;
  private Provider<VerifyPhoneContract.Model> provideVerifyPhoneModelProvider;
  private Provider<VerifyPhonePresenter> verifyPhonePresenterProvider;

  private DaggerVerifyPhoneComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder rather than an interface, and its setters are the only way to
   * supply the module and AppComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // As in the other components, each wrapper keeps only the AppComponent reference and asks it
    // for the object on every get.
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // This cached concrete model must be assigned before the module's model provider below, which
    // receives it as an argument.
    this.verifyPhoneModelProvider = DoubleCheck.provider(VerifyPhoneModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view comes from the module's provide method. DoubleCheck means that method runs at most
    // once per component, on the presenter's first construction.
    this.provideVerifyPhoneViewProvider = DoubleCheck.provider(VerifyPhoneModule_ProvideVerifyPhoneViewFactory.create(builder.verifyPhoneModule));
    // The module turns the concrete VerifyPhoneModel into the contract's Model type, so the
    // presenter factory gets an interface-typed provider and needs no raw cast here.
    this.provideVerifyPhoneModelProvider = DoubleCheck.provider(VerifyPhoneModule_ProvideVerifyPhoneModelFactory.create(builder.verifyPhoneModule, verifyPhoneModelProvider));
    // Both module providers are passed in as fields, so they must already be created above;
    // reordering these lines would hand null providers to the factory.
    this.verifyPhonePresenterProvider = DoubleCheck.provider(VerifyPhonePresenter_Factory.create(provideVerifyPhoneModelProvider, provideVerifyPhoneViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(VerifyPhoneActivity activity) {
    injectVerifyPhoneActivity(activity);
  }

  private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
    // The first get builds the presenter, then the module's model and view, then the concrete
    // model. Later calls on the same component return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, verifyPhonePresenterProvider.get());
    return instance;
  }

  /**
   * Public but with a private constructor, so instances come only from builder().
   */
  public static final class Builder {
    private VerifyPhoneModule verifyPhoneModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public VerifyPhoneComponent build() {
      // The module is checked before AppComponent, and the first missing one is named in the
      // IllegalStateException.
      if (verifyPhoneModule == null) {
        throw new IllegalStateException(VerifyPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyPhoneComponent(this);
    }

    public Builder verifyPhoneModule(VerifyPhoneModule verifyPhoneModule) {
      // checkNotNull throws immediately on null, leaving build's checks to catch only setters that
      // were never called.
      this.verifyPhoneModule = Preconditions.checkNotNull(verifyPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This wrapper and the five after it forward get to one AppComponent method and throw
   * NullPointerException with the given message when it returns null.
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
      // A null AppManager surfaces here, when the presenter is first built, not at build time.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
