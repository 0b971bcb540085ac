/*
 * Injects ClassroomActivity's presenter, taking the view and model binding from a ClassroomModule
 * instead of directly from the builder. The public Builder needs the module and AppComponent.
 * initialize chains AppComponent adapters into a memoized ClassroomModel, passes it through the
 * module's model provider, and pairs that with the module's view provider to feed a memoized
 * presenter. Nothing is built until inject asks for the presenter, and within one component
 * instance the model, the module-provided view and model, and the presenter are each produced
 * once.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di.module.ClassroomModule;
import com.ixlavia.ouc.di.module.ClassroomModule_ProvideClassroomModelFactory;
import com.ixlavia.ouc.di.module.ClassroomModule_ProvideClassroomViewFactory;
import com.ixlavia.ouc.mvp.contract.ClassroomContract;
import com.ixlavia.ouc.mvp.model.ClassroomModel;
import com.ixlavia.ouc.mvp.model.ClassroomModel_Factory;
import com.ixlavia.ouc.mvp.presenter.ClassroomPresenter;
import com.ixlavia.ouc.mvp.presenter.ClassroomPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.ClassroomActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerClassroomComponent implements ClassroomComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Concrete model, memoized. It is used only by the module's model provider below.
   */
  private Provider<ClassroomModel> classroomModelProvider;
  /**
   * The view comes from ClassroomModule and is cached by DoubleCheck after the first call.
   */
  private Provider<ClassroomContract.View> provideClassroomViewProvider;
  /**
   * Contract-typed model obtained through the module from classroomModelProvider, so the presenter
   * receives ClassroomContract.Model rather than the concrete class.
   */
  private Provider<ClassroomContract.Model> provideClassroomModelProvider;
  private Provider<ClassroomPresenter> classroomPresenterProvider;

  private DaggerClassroomComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder is the public nested class, so callers use its classroomModule and
   * appComponent setters directly.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows dependencies: adapters first, then classroomModelProvider, which the
   * module's model factory receives, then the two module providers, which the presenter factory
   * receives. Unlike the other screens, no raw cast is used, because the module's provider already
   * has the contract model type.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    this.classroomModelProvider = DoubleCheck.provider(ClassroomModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Asks the Builder's ClassroomModule for the view on the first get() only, and reuses that
    // view afterward.
    this.provideClassroomViewProvider = DoubleCheck.provider(ClassroomModule_ProvideClassroomViewFactory.create(builder.classroomModule));
    // Chains the module and the concrete model. Both are cached, so one model object backs this
    // provider.
    this.provideClassroomModelProvider = DoubleCheck.provider(ClassroomModule_ProvideClassroomModelFactory.create(builder.classroomModule, classroomModelProvider));
    this.classroomPresenterProvider = DoubleCheck.provider(ClassroomPresenter_Factory.create(provideClassroomModelProvider, provideClassroomViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ClassroomActivity activity) {
    injectClassroomActivity(activity);
  }

  /**
   * The first get() here constructs the presenter together with everything it needs: the concrete
   * model, the module's model and the module's view. injectMPresenter then stores the presenter on
   * the activity.
   */
  private ClassroomActivity injectClassroomActivity(ClassroomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, classroomPresenterProvider.get());
    return instance;
  }

  /**
   * Public, but its constructor is private, so instances come only from builder(). Both the module
   * and AppComponent are required.
   */
  public static final class Builder {
    private ClassroomModule classroomModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before AppComponent. For example, calling only appComponent(app) fails
     * with ClassroomModule's canonical name plus " must be set".
     */
    public ClassroomComponent build() {
      if (classroomModule == null) {
        throw new IllegalStateException(ClassroomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassroomComponent(this);
    }

    public Builder classroomModule(ClassroomModule classroomModule) {
      // A null module throws NullPointerException immediately, and later calls replace the stored
      // module.
      this.classroomModule = Preconditions.checkNotNull(classroomModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to AppComponent.repositoryManager() without caching and turns a null into
   * NullPointerException. The adapters that follow do the same for Gson, Application,
   * RxErrorHandler, ImageLoader and AppManager.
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
