/*
 * Builds the object graph for one textbook fragment screen, taking shared services from an
 * AppComponent and screen bindings from a LearnTextbookModule. The Builder must receive both
 * before build() succeeds, and the private constructor then runs initialize() once to wire every
 * provider field. inject() reads the presenter provider and hands its instance to the fragment
 * through BaseFragment_MembersInjector. The model, the view binding, the contract model and the
 * presenter are each wrapped in DoubleCheck, so one component instance yields at most one of each.
 * The six AppComponent adapters forward every call.
 */
package com.ixlavia.learnservice.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.learnservice.di.module.LearnTextbookModule;
import com.ixlavia.learnservice.di.module.LearnTextbookModule_ProvideLearnTextbookModelFactory;
import com.ixlavia.learnservice.di.module.LearnTextbookModule_ProvideLearnTextbookViewFactory;
import com.ixlavia.learnservice.mvp.contract.LearnTextbookContract;
import com.ixlavia.learnservice.mvp.model.LearnTextbookModel;
import com.ixlavia.learnservice.mvp.model.LearnTextbookModel_Factory;
import com.ixlavia.learnservice.mvp.presenter.LearnTextbookPresenter;
import com.ixlavia.learnservice.mvp.presenter.LearnTextbookPresenter_Factory;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnTextbookFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLearnTextbookComponent implements LearnTextbookComponent {
  /**
   * The first six fields adapt AppComponent accessors; the last four are memoized and build their
   * object on the first get(), not while initialize() runs.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<LearnTextbookModel> learnTextbookModelProvider;
  private Provider<LearnTextbookContract.View> provideLearnTextbookViewProvider;
  private Provider<LearnTextbookContract.Model> provideLearnTextbookModelProvider;
  private Provider<LearnTextbookPresenter> learnTextbookPresenterProvider;

  private DaggerLearnTextbookComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create(...) call captures the current value of the provider fields
   * it is given. A provider must therefore be assigned before any line that passes it on; moving
   * the model provider below the contract-model line would hand that factory a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    this.learnTextbookModelProvider = DoubleCheck.provider(LearnTextbookModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLearnTextbookViewProvider = DoubleCheck.provider(LearnTextbookModule_ProvideLearnTextbookViewFactory.create(builder.learnTextbookModule));
    // The contract Model binding returns the same LearnTextbookModel instance it receives, so the
    // presenter sees the memoized object from the line above.
    this.provideLearnTextbookModelProvider = DoubleCheck.provider(LearnTextbookModule_ProvideLearnTextbookModelFactory.create(builder.learnTextbookModule, learnTextbookModelProvider));
    // Nothing is built here. The presenter is created only when inject() first reads this
    // provider, and that read also pulls the model and view bindings and four AppComponent
    // services.
    this.learnTextbookPresenterProvider = DoubleCheck.provider(LearnTextbookPresenter_Factory.create(provideLearnTextbookModelProvider, provideLearnTextbookViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LearnTextbookFragment fragment) {
    // Example: two fragments injected through one component instance both receive the same
    // presenter, because the DoubleCheck provider returns its cached object after the first call.
    injectLearnTextbookFragment(fragment);
  }

  private LearnTextbookFragment injectLearnTextbookFragment(LearnTextbookFragment instance) {
    // The first call runs the whole chain: presenter, then contract model, then
    // LearnTextbookModel, then three AppComponent services. A null from any adapter throws
    // NullPointerException here.
    BaseFragment_MembersInjector.injectMPresenter(instance, learnTextbookPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LearnTextbookModule learnTextbookModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public LearnTextbookComponent build() {
      // The module is checked before the AppComponent, so when neither setter was called the
      // exception names LearnTextbookModule.
      if (learnTextbookModule == null) {
        throw new IllegalStateException(LearnTextbookModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLearnTextbookComponent(this);
    }

    public Builder learnTextbookModule(LearnTextbookModule learnTextbookModule) {
      // A null argument is rejected at once with NullPointerException; calling a setter twice
      // keeps the last value.
      this.learnTextbookModule = Preconditions.checkNotNull(learnTextbookModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter keeps only the AppComponent reference and asks it again on every get(), so any
   * caching is up to AppComponent. A null result throws NullPointerException with the message
   * shown.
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
