/*
 * Gives the information activity its presenter. The builder takes an InformationModule and an
 * AppComponent, and build() refuses to finish if either is absent. initialize connects providers
 * so that app services feed a cached concrete model, the module turns that model into the contract
 * type and supplies the view, and a cached presenter is assembled from both plus four app
 * services. No object in the chain exists until inject calls get(). Later injections through the
 * same component receive the same presenter.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di.module.InformationModule;
import com.ixlavia.ouc.di.module.InformationModule_ProvideInformationModelFactory;
import com.ixlavia.ouc.di.module.InformationModule_ProvideInformationViewFactory;
import com.ixlavia.ouc.mvp.contract.InformationContract;
import com.ixlavia.ouc.mvp.model.InformationModel;
import com.ixlavia.ouc.mvp.model.InformationModel_Factory;
import com.ixlavia.ouc.mvp.presenter.InformationPresenter;
import com.ixlavia.ouc.mvp.presenter.InformationPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.InformationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInformationComponent implements InformationComponent {
  /**
   * These adapter fields store no values; every request goes back to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * The concrete model, which the module provider below wraps; caching ensures a single model per
   * component.
   */
  private Provider<InformationModel> informationModelProvider;
  private Provider<InformationContract.View> provideInformationViewProvider;
  private Provider<InformationContract.Model> provideInformationModelProvider;
  private Provider<InformationPresenter> informationPresenterProvider;

  /**
   * Private, so the only way in is Builder.build(), after its null checks.
   */
  private DaggerInformationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory keeps the providers handed to it at create time, so the assignment order here
    // must stay dependency-first or a factory would capture null.
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // Built on the first get() from the repository manager, Gson and the application, then
    // returned unchanged on every later call.
    this.informationModelProvider = DoubleCheck.provider(InformationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view comes from the caller's module. DoubleCheck limits the module's view method to one
    // call per component.
    this.provideInformationViewProvider = DoubleCheck.provider(InformationModule_ProvideInformationViewFactory.create(builder.informationModule));
    // Combines the module with the cached concrete model. The cached result is what the presenter
    // takes as its model.
    this.provideInformationModelProvider = DoubleCheck.provider(InformationModule_ProvideInformationModelFactory.create(builder.informationModule, informationModelProvider));
    // Presenter inputs, in order: model, view, error handler, application, image loader, app
    // manager.
    this.informationPresenterProvider = DoubleCheck.provider(InformationPresenter_Factory.create(provideInformationModelProvider, provideInformationViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(InformationActivity activity) {
    // Public injection point; the helper's return value is dropped.
    injectInformationActivity(activity);
  }

  private InformationActivity injectInformationActivity(InformationActivity instance) {
    // This get() first builds model, view and presenter. Only the activity's presenter field is
    // set, through the base-activity injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, informationPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs; its private constructor leaves builder() as the sole way to make one.
   */
  public static final class Builder {
    private InformationModule informationModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public InformationComponent build() {
      // The module is checked first, so a builder with nothing set reports the module.
      if (informationModule == null) {
        throw new IllegalStateException(InformationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInformationComponent(this);
    }

    public Builder informationModule(InformationModule informationModule) {
      // A null module throws NullPointerException here instead of at build(); a later call
      // replaces the earlier value.
      this.informationModule = Preconditions.checkNotNull(informationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same rules apply to the AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to the AppComponent's repositoryManager().
   */
  private static class AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result is turned into a NullPointerException with this message right here.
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
      // Gson is read only by the model factory.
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
      // The application is fetched by both the model and the presenter factories.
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
      // The error handler is a presenter input only.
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
      // The image loader is needed only when the presenter is first built.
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
      // The app manager, the presenter's last input, passes through the same null check.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
