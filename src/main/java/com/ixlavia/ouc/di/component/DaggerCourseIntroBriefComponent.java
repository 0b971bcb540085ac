/*
 * Builds the presenter for a CourseIntroBriefFragment from a CourseIntroBriefModule and the
 * application's AppComponent, then injects it into the fragment. The Builder must receive both
 * inputs before build. initialize links the AppComponent services, the model, the module-supplied
 * view and contract model, and the presenter into one provider graph. The first inject triggers
 * creation along that graph, and the DoubleCheck wrappers keep the model, view and presenter for
 * the life of this component instance. Injecting several fragments through one instance would hand
 * them all the same presenter.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.di.module.CourseIntroBriefModule;
import com.ixlavia.ouc.di.module.CourseIntroBriefModule_ProvideCourseIntroBriefModelFactory;
import com.ixlavia.ouc.di.module.CourseIntroBriefModule_ProvideCourseIntroBriefViewFactory;
import com.ixlavia.ouc.mvp.contract.CourseIntroBriefContract;
import com.ixlavia.ouc.mvp.model.CourseIntroBriefModel;
import com.ixlavia.ouc.mvp.model.CourseIntroBriefModel_Factory;
import com.ixlavia.ouc.mvp.presenter.CourseIntroBriefPresenter;
import com.ixlavia.ouc.mvp.presenter.CourseIntroBriefPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.fragment.CourseIntroBriefFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCourseIntroBriefComponent implements CourseIntroBriefComponent {
  /**
   * These six are thin adapters over the AppComponent; they re-query it on every get() instead of
   * holding values.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * From here down each provider is DoubleCheck-wrapped, so its object is made once per component
   * instance and then returned unchanged.
   */
  private Provider<CourseIntroBriefModel> courseIntroBriefModelProvider;
  private Provider<CourseIntroBriefContract.View> provideCourseIntroBriefViewProvider;
  private Provider<CourseIntroBriefContract.Model> provideCourseIntroBriefModelProvider;
  private Provider<CourseIntroBriefPresenter> courseIntroBriefPresenterProvider;

  /**
   * Reachable only through Builder.build, so builder.appComponent and
   * builder.courseIntroBriefModule are non-null by the time initialize reads them.
   */
  private DaggerCourseIntroBriefComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * A new Builder per call; nothing is shared between components built from different builders
   * except what the AppComponent itself returns.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: the factory create calls below take these fields as arguments when they
    // execute, so the adapters must already be assigned or the factories would hold null.
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    this.courseIntroBriefModelProvider = DoubleCheck.provider(CourseIntroBriefModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Both the view and the contract model come from the module; the module's model provider wraps
    // the concrete model provider from the line above, which must therefore be assigned first.
    this.provideCourseIntroBriefViewProvider = DoubleCheck.provider(CourseIntroBriefModule_ProvideCourseIntroBriefViewFactory.create(builder.courseIntroBriefModule));
    this.provideCourseIntroBriefModelProvider = DoubleCheck.provider(CourseIntroBriefModule_ProvideCourseIntroBriefModelFactory.create(builder.courseIntroBriefModule, courseIntroBriefModelProvider));
    // The presenter factory receives the contract model and view providers plus the error handler,
    // Application, image loader and app manager; the DoubleCheck wrapper builds one presenter on
    // the first get() and keeps it.
    this.courseIntroBriefPresenterProvider = DoubleCheck.provider(CourseIntroBriefPresenter_Factory.create(provideCourseIntroBriefModelProvider, provideCourseIntroBriefViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CourseIntroBriefFragment fragment) {
    // The member-injection helper's return value is not needed here; only its side effect on the
    // fragment matters.
    injectCourseIntroBriefFragment(fragment);
  }

  private CourseIntroBriefFragment injectCourseIntroBriefFragment(CourseIntroBriefFragment instance) {
    // Nothing is instantiated before this get(): the first call builds the model, view and
    // presenter in turn, and the presenter is then written into the fragment through the base
    // fragment's members injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, courseIntroBriefPresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the module and AppComponent. A null argument to a setter fails immediately with
   * NullPointerException. A value left unset fails later in build with IllegalStateException
   * naming its class, with the module checked before the AppComponent.
   */
  public static final class Builder {
    private CourseIntroBriefModule courseIntroBriefModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public CourseIntroBriefComponent build() {
      if (courseIntroBriefModule == null) {
        throw new IllegalStateException(CourseIntroBriefModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseIntroBriefComponent(this);
    }

    public Builder courseIntroBriefModule(CourseIntroBriefModule courseIntroBriefModule) {
      this.courseIntroBriefModule = Preconditions.checkNotNull(courseIntroBriefModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider that calls through on every get(); a
   * null result raises NullPointerException with the message shown instead of reaching the model.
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

  /**
   * Last of the six adapters, with the same call-through and null check, here for the AppManager
   * passed to the presenter.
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
