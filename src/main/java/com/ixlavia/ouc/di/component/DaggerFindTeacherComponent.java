/*
 * Builds the find-teacher activity's presenter and injects it into the activity. The builder needs
 * a FindTeacherModule and an AppComponent. initialize links providers into a chain: app services
 * feed the concrete model, the module supplies the view and the contract-typed model, and both
 * feed the presenter. Nothing is built until inject first calls get(). After that, DoubleCheck
 * keeps one model, view and presenter for each component instance, so two activities injected
 * through the same component get the same presenter.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di.module.FindTeacherModule;
import com.ixlavia.ouc.di.module.FindTeacherModule_ProvideFindTeacherModelFactory;
import com.ixlavia.ouc.di.module.FindTeacherModule_ProvideFindTeacherViewFactory;
import com.ixlavia.ouc.mvp.contract.FindTeacherContract;
import com.ixlavia.ouc.mvp.model.FindTeacherModel;
import com.ixlavia.ouc.mvp.model.FindTeacherModel_Factory;
import com.ixlavia.ouc.mvp.presenter.FindTeacherPresenter;
import com.ixlavia.ouc.mvp.presenter.FindTeacherPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.FindTeacherActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFindTeacherComponent implements FindTeacherComponent {
  /**
   * These six fields are adapters with no stored value. Each get() asks the AppComponent again, so
   * the AppComponent decides whether its services are shared.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Holds the concrete model. The module-backed provider below takes it as input, so both refer to
   * one cached model.
   */
  private Provider<FindTeacherModel> findTeacherModelProvider;
  private Provider<FindTeacherContract.View> provideFindTeacherViewProvider;
  private Provider<FindTeacherContract.Model> provideFindTeacherModelProvider;
  private Provider<FindTeacherPresenter> findTeacherPresenterProvider;

  /**
   * Reached only from Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerFindTeacherComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each create call below stores the provider references it is given. A field must therefore be
    // assigned before any line passes it on; moving the presenter line up would hand its factory
    // null providers.
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // The first get() builds the model from the repository manager, Gson and the application.
    // Every later get() on this component returns that same object.
    this.findTeacherModelProvider = DoubleCheck.provider(FindTeacherModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view comes from the caller's module, not from the AppComponent. DoubleCheck runs the
    // module's view method at most once per component.
    this.provideFindTeacherViewProvider = DoubleCheck.provider(FindTeacherModule_ProvideFindTeacherViewFactory.create(builder.findTeacherModule));
    // Passes the module and the cached concrete model to the module's model method. Its cached
    // result is the contract-typed model the presenter receives.
    this.provideFindTeacherModelProvider = DoubleCheck.provider(FindTeacherModule_ProvideFindTeacherModelFactory.create(builder.findTeacherModule, findTeacherModelProvider));
    // The presenter takes six inputs in this order: model, view, error handler, application, image
    // loader, app manager. Only the first two are specific to this screen.
    this.findTeacherPresenterProvider = DoubleCheck.provider(FindTeacherPresenter_Factory.create(provideFindTeacherModelProvider, provideFindTeacherViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(FindTeacherActivity activity) {
    injectFindTeacherActivity(activity);
  }

  private FindTeacherActivity injectFindTeacherActivity(FindTeacherActivity instance) {
    // This get() is the first point where anything in the chain is built. The only member set on
    // the activity is its presenter, through the base-activity injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, findTeacherPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter returns this so calls can be chained.
   */
  public static final class Builder {
    private FindTeacherModule findTeacherModule;
    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {
    }

    public FindTeacherComponent build() {
      // The module is checked before the AppComponent, so a builder with neither set reports the
      // module in its IllegalStateException.
      if (findTeacherModule == null) {
        throw new IllegalStateException(FindTeacherModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindTeacherComponent(this);
    }

    public Builder findTeacherModule(FindTeacherModule findTeacherModule) {
      // A null argument throws NullPointerException here rather than at build(). Calling the
      // setter again keeps the last value.
      this.findTeacherModule = Preconditions.checkNotNull(findTeacherModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The AppComponent follows the same rule: null is refused at once, and a repeat call
      // overwrites.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps the AppComponent and forwards every get() to its repositoryManager() method; nothing is
   * stored at this level.
   */
  private static class AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails here with a NullPointerException carrying this message,
      // instead of surfacing later inside the model.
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
      // Gson is read only by the model factory, so this runs at most once per component through
      // the cached model.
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
      // The application goes to both the model and the presenter factories, and each of them makes
      // its own get() call here.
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
      // The error handler is consumed only by the presenter factory.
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
      // The image loader is read only when the presenter is first built.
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
      // The app manager is the presenter's last input and is fetched through the same null check.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
