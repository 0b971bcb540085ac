/*
 * Wires the presenter for a CourseIndexActivity from application-wide services and a per-screen
 * CourseIndexModule, using Dagger providers. The Builder collects the module and the AppComponent.
 * The constructor turns them into a chain of providers in initialize, and inject pulls the
 * presenter from the end of that chain into the activity. Only providers exist up front: the
 * model, view and presenter are created on the first inject and then cached for the life of this
 * component instance. Every later inject on the same instance therefore receives the same
 * presenter.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di.module.CourseIndexModule;
import com.ixlavia.ouc.di.module.CourseIndexModule_ProvideCourseIndexModelFactory;
import com.ixlavia.ouc.di.module.CourseIndexModule_ProvideCourseIndexViewFactory;
import com.ixlavia.ouc.mvp.contract.CourseIndexContract;
import com.ixlavia.ouc.mvp.model.CourseIndexModel;
import com.ixlavia.ouc.mvp.model.CourseIndexModel_Factory;
import com.ixlavia.ouc.mvp.presenter.CourseIndexPresenter;
import com.ixlavia.ouc.mvp.presenter.CourseIndexPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.CourseIndexActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCourseIndexComponent implements CourseIndexComponent {
  /**
   * Each of these six forwards to the matching AppComponent method on every get() and keeps
   * nothing of its own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * The four providers from here down are wrapped in DoubleCheck, so each creates its object at
   * most once per component and returns that same object on every later get().
   */
  private Provider<CourseIndexModel> courseIndexModelProvider;
  private Provider<CourseIndexContract.View> provideCourseIndexViewProvider;
  private Provider<CourseIndexContract.Model> provideCourseIndexModelProvider;
  private Provider<CourseIndexPresenter> courseIndexPresenterProvider;

  /**
   * Private, so an instance can only come from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerCourseIndexComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder, so separately built components share only the AppComponent
   * they are given.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent adapters are assigned first because the create calls below capture these
    // field values when they run; moving them lower would hand null providers to the factories.
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // The concrete model is built from the repository manager, Gson and Application providers. The
    // module's provider two lines down then exposes it as the contract Model, so the presenter
    // receives only the contract types.
    this.courseIndexModelProvider = DoubleCheck.provider(CourseIndexModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCourseIndexViewProvider = DoubleCheck.provider(CourseIndexModule_ProvideCourseIndexViewFactory.create(builder.courseIndexModule));
    this.provideCourseIndexModelProvider = DoubleCheck.provider(CourseIndexModule_ProvideCourseIndexModelFactory.create(builder.courseIndexModule, courseIndexModelProvider));
    // The presenter takes the cached contract model and view plus four application-wide services;
    // its own DoubleCheck wrapper means it is built on the first get() and reused after that.
    this.courseIndexPresenterProvider = DoubleCheck.provider(CourseIndexPresenter_Factory.create(provideCourseIndexModelProvider, provideCourseIndexViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CourseIndexActivity activity) {
    injectCourseIndexActivity(activity);
  }

  private CourseIndexActivity injectCourseIndexActivity(CourseIndexActivity instance) {
    // This get() is where objects are first created: the presenter is built, its model and view
    // are pulled from their providers, and the result is stored in the activity through the
    // base-class members injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, courseIndexPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. A setter given null throws NullPointerException at once. build
   * throws IllegalStateException naming the first input never set, checking the module before the
   * AppComponent; for example, build after only appComponent(...) fails on the module.
   */
  public static final class Builder {
    private CourseIndexModule courseIndexModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public CourseIndexComponent build() {
      if (courseIndexModule == null) {
        throw new IllegalStateException(CourseIndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseIndexComponent(this);
    }

    public Builder courseIndexModule(CourseIndexModule courseIndexModule) {
      this.courseIndexModule = Preconditions.checkNotNull(courseIndexModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. get() asks the AppComponent anew each
   * time and throws NullPointerException with the given message if it returns null.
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
   * Same forwarding pattern as the adapters above, for the AppManager; no value is cached here, so
   * any caching is up to the AppComponent.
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
