/*
 * Wires the dependencies for the textbook "my order" fragment from two sources: an AppComponent
 * for shared services and a LearnTextbookMyOrderModule for the view binding. The Builder collects
 * both, and build() refuses to continue unless each was set. The constructor calls initialize(),
 * which assigns every provider field exactly once. inject() then asks the memoized presenter
 * provider for its object and stores it in the fragment through BaseFragment_MembersInjector.
 * Because the model, view, contract model and presenter providers sit behind DoubleCheck, each is
 * created at most once per component instance. The AppComponent adapters, by contrast, call
 * through on every request.
 */
package com.ixlavia.learnservice.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.learnservice.di.module.LearnTextbookMyOrderModule;
import com.ixlavia.learnservice.di.module.LearnTextbookMyOrderModule_ProvideLearnTextbookMyOrderModelFactory;
import com.ixlavia.learnservice.di.module.LearnTextbookMyOrderModule_ProvideLearnTextbookMyOrderViewFactory;
import com.ixlavia.learnservice.mvp.contract.LearnTextbookMyOrderContract;
import com.ixlavia.learnservice.mvp.model.LearnTextbookMyOrderModel;
import com.ixlavia.learnservice.mvp.model.LearnTextbookMyOrderModel_Factory;
import com.ixlavia.learnservice.mvp.presenter.LearnTextbookMyOrderPresenter;
import com.ixlavia.learnservice.mvp.presenter.LearnTextbookMyOrderPresenter_Factory;
import com.ixlavia.learnservice.mvp.ui.fragment.LearnTextbookMyOrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLearnTextbookMyOrderComponent implements LearnTextbookMyOrderComponent {
  /**
   * The six adapter fields hold no objects of their own. The four DoubleCheck fields create their
   * value lazily, on the first get() after initialize() has finished.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<LearnTextbookMyOrderModel> learnTextbookMyOrderModelProvider;
  private Provider<LearnTextbookMyOrderContract.View> provideLearnTextbookMyOrderViewProvider;
  private Provider<LearnTextbookMyOrderContract.Model> provideLearnTextbookMyOrderModelProvider;
  private Provider<LearnTextbookMyOrderPresenter> learnTextbookMyOrderPresenterProvider;

  private DaggerLearnTextbookMyOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. Each create(...) stores the provider references it
   * receives at that moment, so passing a field before it is assigned would store null. That null
   * would only surface as a NullPointerException on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // The concrete order model is made from the repository manager, Gson and Application, which
    // are read from AppComponent only when this provider is first asked.
    this.learnTextbookMyOrderModelProvider = DoubleCheck.provider(LearnTextbookMyOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This binding yields the view given to the LearnTextbookMyOrderModule constructor. If that
    // view was null, the first read throws NullPointerException rather than injecting null.
    this.provideLearnTextbookMyOrderViewProvider = DoubleCheck.provider(LearnTextbookMyOrderModule_ProvideLearnTextbookMyOrderViewFactory.create(builder.learnTextbookMyOrderModule));
    // The contract Model resolves to the same memoized LearnTextbookMyOrderModel, so the
    // contract-typed and concrete-typed providers share one object.
    this.provideLearnTextbookMyOrderModelProvider = DoubleCheck.provider(LearnTextbookMyOrderModule_ProvideLearnTextbookMyOrderModelFactory.create(builder.learnTextbookMyOrderModule, learnTextbookMyOrderModelProvider));
    // The presenter receives both contract bindings plus the error handler, application, image
    // loader and app manager adapters.
    this.learnTextbookMyOrderPresenterProvider = DoubleCheck.provider(LearnTextbookMyOrderPresenter_Factory.create(provideLearnTextbookMyOrderModelProvider, provideLearnTextbookMyOrderViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LearnTextbookMyOrderFragment fragment) {
    // Example: inject() called for fragments A and B on one component sets the same presenter
    // instance in both. A separate component per fragment gives each fragment its own presenter.
    injectLearnTextbookMyOrderFragment(fragment);
  }

  private LearnTextbookMyOrderFragment injectLearnTextbookMyOrderFragment(LearnTextbookMyOrderFragment instance) {
    // Reading the presenter here is the first point at which the model, view and AppComponent
    // services are actually requested.
    BaseFragment_MembersInjector.injectMPresenter(instance, learnTextbookMyOrderPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LearnTextbookMyOrderModule learnTextbookMyOrderModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public LearnTextbookMyOrderComponent build() {
      // Both checks run before construction, so a half-configured Builder can never produce a
      // component; a missing module is reported first.
      if (learnTextbookMyOrderModule == null) {
        throw new IllegalStateException(LearnTextbookMyOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLearnTextbookMyOrderComponent(this);
    }

    public Builder learnTextbookMyOrderModule(LearnTextbookMyOrderModule learnTextbookMyOrderModule) {
      // A null module fails immediately with NullPointerException instead of at build().
      this.learnTextbookMyOrderModule = Preconditions.checkNotNull(learnTextbookMyOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every adapter delegates straight to AppComponent on each get() and keeps no result. A null
   * return is turned into NullPointerException with the message given.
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
