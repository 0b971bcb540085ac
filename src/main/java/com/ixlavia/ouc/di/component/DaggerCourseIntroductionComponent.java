/*
 * Builds the presenter for CourseIntroductionFragment from two builder inputs: an app-wide
 * AppComponent and a CourseIntroductionModule. build() refuses to run until both are set, and the
 * constructor then fills every provider field once in initialize(). Six small adapters expose
 * AppComponent getters as providers, and the module supplies the contract's View and Model. The
 * model, view and presenter are cached, so one component instance hands out a single presenter.
 * inject() asks for that presenter and stores it on the fragment through
 * BaseFragment_MembersInjector.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.di.module.CourseIntroductionModule;
import com.ixlavia.ouc.di.module.CourseIntroductionModule_ProvideCourseIntroductionModelFactory;
import com.ixlavia.ouc.di.module.CourseIntroductionModule_ProvideCourseIntroductionViewFactory;
import com.ixlavia.ouc.mvp.contract.CourseIntroductionContract;
import com.ixlavia.ouc.mvp.model.CourseIntroductionModel;
import com.ixlavia.ouc.mvp.model.CourseIntroductionModel_Factory;
import com.ixlavia.ouc.mvp.presenter.CourseIntroductionPresenter;
import com.ixlavia.ouc.mvp.presenter.CourseIntroductionPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.fragment.CourseIntroductionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCourseIntroductionComponent implements CourseIntroductionComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<CourseIntroductionModel> courseIntroductionModelProvider;
  private Provider<CourseIntroductionContract.View> provideCourseIntroductionViewProvider;
  private Provider<CourseIntroductionContract.Model> provideCourseIntroductionModelProvider;
  private Provider<CourseIntroductionPresenter> courseIntroductionPresenterProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that the module and
   * the AppComponent are non-null.
   */
  private DaggerCourseIntroductionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These six adapters hold only the AppComponent reference and call it on every get(); they
    // cache nothing themselves.
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // DoubleCheck makes the first get() build the model and makes every later get() on this
    // component return that same instance. Its locking ensures that two threads racing on the
    // first call still see one object.
    this.courseIntroductionModelProvider = DoubleCheck.provider(CourseIntroductionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The View comes from the module's provide method rather than from a bound instance, and its
    // result is cached like the model.
    this.provideCourseIntroductionViewProvider = DoubleCheck.provider(CourseIntroductionModule_ProvideCourseIntroductionViewFactory.create(builder.courseIntroductionModule));
    // The contract-typed Model is produced by the module's provide method from the cached concrete
    // model provider. Changing which Model the presenter sees therefore means changing the module,
    // not this wiring.
    this.provideCourseIntroductionModelProvider = DoubleCheck.provider(CourseIntroductionModule_ProvideCourseIntroductionModelFactory.create(builder.courseIntroductionModule, courseIntroductionModelProvider));
    // This line comes last because it reads providers assigned on every earlier line; moving it
    // above any of them would pass a null field into the factory. Because it is wrapped in
    // DoubleCheck, several fragments injected through one component all get the same presenter.
    this.courseIntroductionPresenterProvider = DoubleCheck.provider(CourseIntroductionPresenter_Factory.create(provideCourseIntroductionModelProvider, provideCourseIntroductionViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CourseIntroductionFragment fragment) {
    injectCourseIntroductionFragment(fragment);
  }

  /**
   * The first presenterProvider.get() triggers construction of the model and view chain, and later
   * calls return the cached presenter. inject() ignores the returned instance.
   */
  private CourseIntroductionFragment injectCourseIntroductionFragment(CourseIntroductionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, courseIntroductionPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CourseIntroductionModule courseIntroductionModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so if both inputs are missing the exception names
     * CourseIntroductionModule.
     */
    public CourseIntroductionComponent build() {
      if (courseIntroductionModule == null) {
        throw new IllegalStateException(CourseIntroductionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseIntroductionComponent(this);
    }

    public Builder courseIntroductionModule(CourseIntroductionModule courseIntroductionModule) {
      // A null argument fails here with a NullPointerException instead of later at build().
      // Calling a setter twice keeps the last value.
      this.courseIntroductionModule = Preconditions.checkNotNull(courseIntroductionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() forwards to the matching AppComponent getter and throws a NullPointerException with
   * the quoted message if that getter returns null. The five adapters below follow the same
   * pattern.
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
