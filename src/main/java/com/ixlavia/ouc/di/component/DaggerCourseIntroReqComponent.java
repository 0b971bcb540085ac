/*
 * Builds and injects the presenter for a CourseIntroReqFragment out of a CourseIntroReqModule and
 * the application's AppComponent. The Builder is filled first, then build creates the component.
 * initialize connects AppComponent services to the concrete model, the module turns that into the
 * contract model and supplies the view, and the presenter sits on top. Objects appear only when
 * inject first asks for the presenter. The DoubleCheck wrappers then keep the model, view and
 * presenter for as long as this component instance lives.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.di.module.CourseIntroReqModule;
import com.ixlavia.ouc.di.module.CourseIntroReqModule_ProvideCourseIntroReqModelFactory;
import com.ixlavia.ouc.di.module.CourseIntroReqModule_ProvideCourseIntroReqViewFactory;
import com.ixlavia.ouc.mvp.contract.CourseIntroReqContract;
import com.ixlavia.ouc.mvp.model.CourseIntroReqModel;
import com.ixlavia.ouc.mvp.model.CourseIntroReqModel_Factory;
import com.ixlavia.ouc.mvp.presenter.CourseIntroReqPresenter;
import com.ixlavia.ouc.mvp.presenter.CourseIntroReqPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.fragment.CourseIntroReqFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCourseIntroReqComponent implements CourseIntroReqComponent {
  /**
   * Providers that forward to the AppComponent; each get() repeats the call rather than returning
   * a stored value.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * The remaining four are DoubleCheck-wrapped, making each a per-component single instance
   * created lazily on its first get().
   */
  private Provider<CourseIntroReqModel> courseIntroReqModelProvider;
  private Provider<CourseIntroReqContract.View> provideCourseIntroReqViewProvider;
  private Provider<CourseIntroReqContract.Model> provideCourseIntroReqModelProvider;
  private Provider<CourseIntroReqPresenter> courseIntroReqPresenterProvider;

  /**
   * Called only from Builder.build, which guarantees both builder fields are non-null here.
   */
  private DaggerCourseIntroReqComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Every call starts an empty Builder; two components built this way hold separate model, view
   * and presenter instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned before the factories below, since those create calls receive the provider
    // references as they stand at that moment; a null here would only surface later at get().
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    this.courseIntroReqModelProvider = DoubleCheck.provider(CourseIntroReqModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module is the source of the view, and on the next line it also adapts the concrete model
    // provider into a contract Model provider, which is why the concrete model provider is
    // assigned first.
    this.provideCourseIntroReqViewProvider = DoubleCheck.provider(CourseIntroReqModule_ProvideCourseIntroReqViewFactory.create(builder.courseIntroReqModule));
    this.provideCourseIntroReqModelProvider = DoubleCheck.provider(CourseIntroReqModule_ProvideCourseIntroReqModelFactory.create(builder.courseIntroReqModule, courseIntroReqModelProvider));
    // All six inputs are providers, so the presenter factory can resolve them when the presenter
    // is first built; the DoubleCheck wrapper then returns that single presenter on each call.
    this.courseIntroReqPresenterProvider = DoubleCheck.provider(CourseIntroReqPresenter_Factory.create(provideCourseIntroReqModelProvider, provideCourseIntroReqViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CourseIntroReqFragment fragment) {
    injectCourseIntroReqFragment(fragment);
  }

  private CourseIntroReqFragment injectCourseIntroReqFragment(CourseIntroReqFragment instance) {
    // The presenter, and with it the model and view, is created on this first get() and stored in
    // the fragment by the base fragment's members injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, courseIntroReqPresenterProvider.get());
    return instance;
  }

  /**
   * Requires both the module and the AppComponent. Passing null to a setter throws
   * NullPointerException. Omitting a setter makes build throw IllegalStateException with that
   * class's canonical name, with the module tested first.
   */
  public static final class Builder {
    private CourseIntroReqModule courseIntroReqModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public CourseIntroReqComponent build() {
      if (courseIntroReqModule == null) {
        throw new IllegalStateException(CourseIntroReqModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseIntroReqComponent(this);
    }

    public Builder courseIntroReqModule(CourseIntroReqModule courseIntroReqModule) {
      this.courseIntroReqModule = Preconditions.checkNotNull(courseIntroReqModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider, checking the result for null on every
   * get() and throwing NullPointerException with the stated message if so.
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
   * The final adapter, for the AppManager, follows the same uncached call-through and null check.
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
