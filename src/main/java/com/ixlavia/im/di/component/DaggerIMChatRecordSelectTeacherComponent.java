/*
 * Wires the teacher-selection chat-record screen together. The Builder collects the screen's
 * module and the app-wide AppComponent, and build() refuses to continue unless both are present.
 * The constructor then turns them into a chain of providers. App-level objects are fetched from
 * AppComponent on every request. The concrete model, view, contract model and presenter are each
 * wrapped in DoubleCheck, so one component hands out a single instance of each. inject() builds
 * the presenter on first use and places it in the activity.
 */
package com.ixlavia.im.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.im.di.module.IMChatRecordSelectTeacherModule;
import com.ixlavia.im.di.module.IMChatRecordSelectTeacherModule_ProvideIMChatRecordSelectTeacherModelFactory;
import com.ixlavia.im.di.module.IMChatRecordSelectTeacherModule_ProvideIMChatRecordSelectTeacherViewFactory;
import com.ixlavia.im.mvp.contract.IMChatRecordSelectTeacherContract;
import com.ixlavia.im.mvp.model.IMChatRecordSelectTeacherModel;
import com.ixlavia.im.mvp.model.IMChatRecordSelectTeacherModel_Factory;
import com.ixlavia.im.mvp.presenter.IMChatRecordSelectTeacherPresenter;
import com.ixlavia.im.mvp.presenter.IMChatRecordSelectTeacherPresenter_Factory;
import com.ixlavia.im.mvp.ui.activity.IMChatRecordSelectTeacherActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerIMChatRecordSelectTeacherComponent implements IMChatRecordSelectTeacherComponent {
  /**
   * The first six providers read through to AppComponent on every get(), with no caching of their
   * own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * The last four are DoubleCheck-wrapped: the first get() builds the object and later calls
   * return that same object for the life of this component.
   */
  private Provider<IMChatRecordSelectTeacherModel> iMChatRecordSelectTeacherModelProvider;
  private Provider<IMChatRecordSelectTeacherContract.View> provideIMChatRecordSelectTeacherViewProvider;
  private Provider<IMChatRecordSelectTeacherContract.Model> provideIMChatRecordSelectTeacherModelProvider;
  private Provider<IMChatRecordSelectTeacherPresenter> iMChatRecordSelectTeacherPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected any missing
   * dependency.
   */
  private DaggerIMChatRecordSelectTeacherComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters because each factory captures the provider fields at create() time. A provider
    // must be assigned before any line that passes it on; moving the model line above these six
    // would hand null providers to the model factory.
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // Nothing is built here. DoubleCheck defers the factory until the first get(), which happens
    // when inject() asks for the presenter.
    this.iMChatRecordSelectTeacherModelProvider = DoubleCheck.provider(IMChatRecordSelectTeacherModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideIMChatRecordSelectTeacherViewProvider = DoubleCheck.provider(IMChatRecordSelectTeacherModule_ProvideIMChatRecordSelectTeacherViewFactory.create(builder.iMChatRecordSelectTeacherModule));
    // The contract model binding reads the scoped concrete-model provider, so every consumer of
    // either binding shares one IMChatRecordSelectTeacherModel.
    this.provideIMChatRecordSelectTeacherModelProvider = DoubleCheck.provider(IMChatRecordSelectTeacherModule_ProvideIMChatRecordSelectTeacherModelFactory.create(builder.iMChatRecordSelectTeacherModule, iMChatRecordSelectTeacherModelProvider));
    // The presenter is built from the module's contract model and view plus four app-level
    // objects. Those four reach it through their AppComponent providers.
    this.iMChatRecordSelectTeacherPresenterProvider = DoubleCheck.provider(IMChatRecordSelectTeacherPresenter_Factory.create(provideIMChatRecordSelectTeacherModelProvider, provideIMChatRecordSelectTeacherViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(IMChatRecordSelectTeacherActivity activity) {
    injectIMChatRecordSelectTeacherActivity(activity);
  }

  private IMChatRecordSelectTeacherActivity injectIMChatRecordSelectTeacherActivity(IMChatRecordSelectTeacherActivity instance) {
    // Asking for the presenter here starts the whole chain: presenter, then view and contract
    // model, concrete model and the AppComponent lookups. A null from any AppComponent method
    // surfaces at this point as a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, iMChatRecordSelectTeacherPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). Their order does not matter, and a second call to
   * the same setter replaces the earlier value.
   */
  public static final class Builder {
    private IMChatRecordSelectTeacherModule iMChatRecordSelectTeacherModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public IMChatRecordSelectTeacherComponent build() {
      // A missing dependency fails at build time with an IllegalStateException naming the class,
      // rather than later during injection.
      if (iMChatRecordSelectTeacherModule == null) {
        throw new IllegalStateException(IMChatRecordSelectTeacherModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIMChatRecordSelectTeacherComponent(this);
    }

    public Builder iMChatRecordSelectTeacherModule(IMChatRecordSelectTeacherModule iMChatRecordSelectTeacherModule) {
      // Null is rejected immediately with a NullPointerException, so build() sees null only when a
      // setter was never called.
      this.iMChatRecordSelectTeacherModule = Preconditions.checkNotNull(iMChatRecordSelectTeacherModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to a Provider. The five classes below follow the same pattern,
   * each with its own method.
   */
  private static class AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Every call asks AppComponent again. A null result throws a NullPointerException with this
      // message instead of passing null on to the model or presenter.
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
