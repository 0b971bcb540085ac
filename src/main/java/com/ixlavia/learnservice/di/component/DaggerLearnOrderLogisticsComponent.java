/*
 * Builds the dependency graph for the order logistics screen. The builder collects the app-wide
 * AppComponent and the screen's LearnOrderLogisticsModule, initialize turns them into a chain of
 * providers, and inject places a presenter into the activity. The presenter's constructor gets the
 * module's model and view, and its fields get the error handler, application, image loader and app
 * manager read from AppComponent. Providers wrapped in DoubleCheck create their object once per
 * component, so injecting twice with the same component hands out the same presenter.
 */
package com.ixlavia.learnservice.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.learnservice.di.module.LearnOrderLogisticsModule;
import com.ixlavia.learnservice.di.module.LearnOrderLogisticsModule_ProvideLearnOrderLogisticsModelFactory;
import com.ixlavia.learnservice.di.module.LearnOrderLogisticsModule_ProvideLearnOrderLogisticsViewFactory;
import com.ixlavia.learnservice.mvp.contract.LearnOrderLogisticsContract;
import com.ixlavia.learnservice.mvp.model.LearnOrderLogisticsModel;
import com.ixlavia.learnservice.mvp.model.LearnOrderLogisticsModel_Factory;
import com.ixlavia.learnservice.mvp.presenter.LearnOrderLogisticsPresenter;
import com.ixlavia.learnservice.mvp.presenter.LearnOrderLogisticsPresenter_Factory;
import com.ixlavia.learnservice.mvp.ui.activity.LearnOrderLogisticsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLearnOrderLogisticsComponent implements LearnOrderLogisticsComponent {
  /**
   * Pass-through providers to AppComponent; they cache nothing, so each get() asks AppComponent
   * again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * DoubleCheck-wrapped providers; each yields one object for the lifetime of this component.
   */
  private Provider<LearnOrderLogisticsModel> learnOrderLogisticsModelProvider;
  private Provider<LearnOrderLogisticsContract.View> provideLearnOrderLogisticsViewProvider;
  private Provider<LearnOrderLogisticsContract.Model> provideLearnOrderLogisticsModelProvider;
  private Provider<LearnOrderLogisticsPresenter> learnOrderLogisticsPresenterProvider;

  /**
   * Reached only from Builder.build after both inputs are checked, so initialize never sees a null
   * module or AppComponent.
   */
  private DaggerLearnOrderLogisticsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The statements run in dependency order because each create call stores the provider
    // references it receives at that moment. A provider still unassigned at that point would be
    // stored as null.
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // The concrete model is built from the repository manager, Gson and application. It is then
    // passed to the module's model factory, whose result the presenter receives as the contract's
    // Model type.
    this.learnOrderLogisticsModelProvider = DoubleCheck.provider(LearnOrderLogisticsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view comes from the module instance given to the builder.
    this.provideLearnOrderLogisticsViewProvider = DoubleCheck.provider(LearnOrderLogisticsModule_ProvideLearnOrderLogisticsViewFactory.create(builder.learnOrderLogisticsModule));
    this.provideLearnOrderLogisticsModelProvider = DoubleCheck.provider(LearnOrderLogisticsModule_ProvideLearnOrderLogisticsModelFactory.create(builder.learnOrderLogisticsModule, learnOrderLogisticsModelProvider));
    // The six providers follow the order of the presenter factory's parameters: model, view, then
    // the four field dependencies.
    this.learnOrderLogisticsPresenterProvider = DoubleCheck.provider(LearnOrderLogisticsPresenter_Factory.create(provideLearnOrderLogisticsModelProvider, provideLearnOrderLogisticsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LearnOrderLogisticsActivity activity) {
    injectLearnOrderLogisticsActivity(activity);
  }

  private LearnOrderLogisticsActivity injectLearnOrderLogisticsActivity(LearnOrderLogisticsActivity instance) {
    // Only mPresenter is set on the activity. The first call creates the presenter, and later
    // calls on this component reuse it.
    BaseActivity_MembersInjector.injectMPresenter(instance, learnOrderLogisticsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LearnOrderLogisticsModule learnOrderLogisticsModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A setter that was never called fails here with an IllegalStateException naming the missing
     * class, rather than later when a provider is used.
     */
    public LearnOrderLogisticsComponent build() {
      if (learnOrderLogisticsModule == null) {
        throw new IllegalStateException(LearnOrderLogisticsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLearnOrderLogisticsComponent(this);
    }

    /**
     * checkNotNull rejects null immediately, so build only has to detect setters that were never
     * called.
     */
    public Builder learnOrderLogisticsModule(LearnOrderLogisticsModule learnOrderLogisticsModule) {
      this.learnOrderLogisticsModule = Preconditions.checkNotNull(learnOrderLogisticsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each pass-through adapter forwards get() to one AppComponent method. It throws a
   * NullPointerException with the shown message if that method returns null.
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

  /**
   * Gson reaches only the model factory; the presenter does not take it.
   */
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
   * The application object feeds both the model factory and the presenter's field injection.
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
   * Same forwarding for the app manager; like the other adapters, it asks AppComponent on every
   * get().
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
