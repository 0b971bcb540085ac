/*
 * Wires the objects NoSignUpFragment needs. The builder accepts the fragment's view and the shared
 * AppComponent, and initialize connects AppComponent services to a NoSignUpModel and a
 * NoSignUpPresenter. inject passes that presenter to the fragment via
 * BaseFragment_MembersInjector. The model and presenter providers are wrapped in DoubleCheck, so a
 * component instance constructs each only once and reuses it afterwards. The AppComponent_*
 * providers fetch from the AppComponent on every get, and build refuses to produce a component
 * until both inputs are set.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.di.module.NoSignUpModule;
import com.ixlavia.ouc.mvp.contract.NoSignUpContract;
import com.ixlavia.ouc.mvp.model.NoSignUpModel;
import com.ixlavia.ouc.mvp.model.NoSignUpModel_Factory;
import com.ixlavia.ouc.mvp.presenter.NoSignUpPresenter;
import com.ixlavia.ouc.mvp.presenter.NoSignUpPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.fragment.NoSignUpFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoSignUpComponent implements NoSignUpComponent {
  /**
   * Every provider field is set exactly once inside initialize and only read after that.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<NoSignUpContract.View> viewProvider;
  private Provider<NoSignUpModel> noSignUpModelProvider;
  private Provider<NoSignUpPresenter> noSignUpPresenterProvider;

  /**
   * Private, and invoked solely by Builder.build once the view and AppComponent have both passed
   * its null checks.
   */
  private DaggerNoSignUpComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty builder as the NoSignUpComponent.Builder interface; unless both view and
   * appComponent are set first, build throws IllegalStateException.
   */
  public static NoSignUpComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These six providers are assigned before the factories because the factories take the fields'
    // values at the moment they are created; an AppComponent provider assigned afterwards would be
    // passed as null.
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // The InstanceFactory returns the very view object supplied to Builder.view on each get.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Nothing is constructed here: DoubleCheck builds the NoSignUpModel from the repository
    // manager, Gson and Application providers on the first get, and returns it on every get after
    // that.
    this.noSignUpModelProvider = DoubleCheck.provider(NoSignUpModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw Provider cast on the model provider is an unchecked conversion covered by this
    // method's SuppressWarnings; with the presenter cached as well, every inject on this component
    // receives the same NoSignUpPresenter.
    this.noSignUpPresenterProvider = DoubleCheck.provider(NoSignUpPresenter_Factory.create((Provider) noSignUpModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(NoSignUpFragment fragment) {
    // Injecting again through the same component reuses the cached presenter rather than creating
    // a fresh one.
    injectNoSignUpFragment(fragment);
  }

  private NoSignUpFragment injectNoSignUpFragment(NoSignUpFragment instance) {
    // The model and presenter are built lazily on this first get; an AppComponent accessor that
    // returns null during construction makes this call throw NullPointerException.
    BaseFragment_MembersInjector.injectMPresenter(instance, noSignUpPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements NoSignUpComponent.Builder {
    private NoSignUpContract.View view;
    private AppComponent appComponent;

    @Override
    public NoSignUpComponent build() {
      // Since the view check runs first, the error names the view type whenever both inputs are
      // missing.
      if (view == null) {
        throw new IllegalStateException(NoSignUpContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoSignUpComponent(this);
    }

    @Override
    public Builder view(NoSignUpContract.View view) {
      // Null is rejected right here with NullPointerException, ahead of build; setting a view a
      // second time overwrites the earlier one.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested AppComponent_* provider keeps a reference to the AppComponent and calls one
   * accessor on every get with no caching, raising NullPointerException with the fixed message on
   * a null result.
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
