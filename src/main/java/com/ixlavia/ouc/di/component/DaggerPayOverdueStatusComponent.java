/*
 * Builds the objects behind PayOverdueStatusActivity and places its presenter into the activity.
 * The Builder takes the View itself plus an AppComponent, and callers reach it only through the
 * PayOverdueStatusComponent.Builder interface returned by builder(). initialize wires six
 * AppComponent adapters and feeds three of them into PayOverdueStatusModel_Factory. That model,
 * the supplied view and four AppComponent services then go to PayOverdueStatusPresenter_Factory.
 * The model and presenter are created lazily on the first inject and then reused for the life of
 * this component.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di.module.PayOverdueStatusModule;
import com.ixlavia.ouc.mvp.contract.PayOverdueStatusContract;
import com.ixlavia.ouc.mvp.model.PayOverdueStatusModel;
import com.ixlavia.ouc.mvp.model.PayOverdueStatusModel_Factory;
import com.ixlavia.ouc.mvp.presenter.PayOverdueStatusPresenter;
import com.ixlavia.ouc.mvp.presenter.PayOverdueStatusPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.PayOverdueStatusActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPayOverdueStatusComponent implements PayOverdueStatusComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Wraps the View given to the builder; it is not passed through DoubleCheck because it only
   * hands back that existing object.
   */
  private Provider<PayOverdueStatusContract.View> viewProvider;
  private Provider<PayOverdueStatusModel> payOverdueStatusModelProvider;
  /**
   * Cached presenter: each inject through this component receives the same instance.
   */
  private Provider<PayOverdueStatusPresenter> payOverdueStatusPresenterProvider;

  /**
   * Reached only from Builder.build(), after both inputs have been checked.
   */
  private DaggerPayOverdueStatusComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type, so callers can only use view(), appComponent() and build().
   */
  public static PayOverdueStatusComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Adapters just hold the AppComponent; its methods are called on demand when a downstream
    // get() runs.
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // InstanceFactory returns the very View passed to view() on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    // Memoized by DoubleCheck: one model per component, built from repository manager, Gson and
    // application the first time the presenter asks for it.
    this.payOverdueStatusModelProvider = DoubleCheck.provider(PayOverdueStatusModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw Provider cast lets the concrete-model provider be handed to the presenter factory;
    // this unchecked conversion is what the annotation on initialize suppresses. The model
    // provider must already be assigned, since create takes its current value.
    this.payOverdueStatusPresenterProvider = DoubleCheck.provider(PayOverdueStatusPresenter_Factory.create((Provider) payOverdueStatusModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PayOverdueStatusActivity activity) {
    injectPayOverdueStatusActivity(activity);
  }

  private PayOverdueStatusActivity injectPayOverdueStatusActivity(PayOverdueStatusActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, payOverdueStatusPresenterProvider.get());
    return instance;
  }

  /**
   * Private and without an explicit constructor, so it is created only by builder().
   */
  private static final class Builder implements PayOverdueStatusComponent.Builder {
    private PayOverdueStatusContract.View view;
    private AppComponent appComponent;

    @Override
    public PayOverdueStatusComponent build() {
      // Setters already refuse null, so these checks fire only when view() or appComponent() was
      // never called.
      if (view == null) {
        throw new IllegalStateException(PayOverdueStatusContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayOverdueStatusComponent(this);
    }

    @Override
    public Builder view(PayOverdueStatusContract.View view) {
      // Rejects null immediately with NullPointerException instead of deferring the failure to
      // build().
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
   * Bridges AppComponent.repositoryManager() to Provider; the five classes after it do the same
   * for the other shared services, with no caching of their own.
   */
  private static class AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if the AppComponent hands back null.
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
