/*
 * Wires the objects MessageNoticeActivity needs from two inputs, a MessageNoticeModule and the
 * shared AppComponent. Here the presenter's view and its contract-typed model both come from the
 * module's provide methods. The module's model factory receives the concrete MessageNoticeModel
 * provider and yields a MessageNoticeContract.Model. initialize chains the providers in dependency
 * order, and every provider built from the module or a factory is wrapped in DoubleCheck, so each
 * object is produced once per component. inject then hands the cached presenter to the activity,
 * and build refuses to run until both inputs are set.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseActivity_MembersInjector;
import com.ixlavia.ouc.di.module.MessageNoticeModule;
import com.ixlavia.ouc.di.module.MessageNoticeModule_ProvideMessageNoticeModelFactory;
import com.ixlavia.ouc.di.module.MessageNoticeModule_ProvideMessageNoticeViewFactory;
import com.ixlavia.ouc.mvp.contract.MessageNoticeContract;
import com.ixlavia.ouc.mvp.model.MessageNoticeModel;
import com.ixlavia.ouc.mvp.model.MessageNoticeModel_Factory;
import com.ixlavia.ouc.mvp.presenter.MessageNoticePresenter;
import com.ixlavia.ouc.mvp.presenter.MessageNoticePresenter_Factory;
import com.ixlavia.ouc.mvp.ui.activity.MessageNoticeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMessageNoticeComponent implements MessageNoticeComponent {
  /**
   * Each provider field is assigned once, in initialize, and afterwards only read by providers
   * created later or by inject.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MessageNoticeModel> messageNoticeModelProvider;
  private Provider<MessageNoticeContract.View> provideMessageNoticeViewProvider;
  private Provider<MessageNoticeContract.Model> provideMessageNoticeModelProvider;
  private Provider<MessageNoticePresenter> messageNoticePresenterProvider;

  /**
   * Private and called only from Builder.build, after both the module and the AppComponent were
   * confirmed non-null.
   */
  private DaggerMessageNoticeComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new builder of this class's own public Builder type; messageNoticeModule and
   * appComponent must both be supplied before build, otherwise build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These AppComponent providers must exist before the factories below are created, because each
    // factory receives the field values current at that moment; a provider assigned later would
    // reach its factory as null.
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // The concrete model is cached by DoubleCheck and has to be assigned here, ahead of the
    // module's model provider that takes this field as its input.
    this.messageNoticeModelProvider = DoubleCheck.provider(MessageNoticeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // DoubleCheck means the module's view method runs at most once per component, on the first
    // get, and every later get returns that same view.
    this.provideMessageNoticeViewProvider = DoubleCheck.provider(MessageNoticeModule_ProvideMessageNoticeViewFactory.create(builder.messageNoticeModule));
    // The model passes through two caches: the concrete MessageNoticeModel is held by the field
    // above, and whatever the module returns from it is held here, so the module method also runs
    // only once.
    this.provideMessageNoticeModelProvider = DoubleCheck.provider(MessageNoticeModule_ProvideMessageNoticeModelFactory.create(builder.messageNoticeModule, messageNoticeModelProvider));
    // The presenter factory takes the contract-typed providers directly, without a raw cast, and
    // DoubleCheck keeps a single MessageNoticePresenter for all inject calls on this component.
    this.messageNoticePresenterProvider = DoubleCheck.provider(MessageNoticePresenter_Factory.create(provideMessageNoticeModelProvider, provideMessageNoticeViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MessageNoticeActivity activity) {
    // Repeated inject calls on one component give the activity the same presenter instance each
    // time.
    injectMessageNoticeActivity(activity);
  }

  private MessageNoticeActivity injectMessageNoticeActivity(MessageNoticeActivity instance) {
    // This first get lazily builds the presenter together with the module's view and model; a null
    // from an AppComponent accessor during that work ends in a NullPointerException here.
    BaseActivity_MembersInjector.injectMPresenter(instance, messageNoticePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MessageNoticeModule messageNoticeModule;
    private AppComponent appComponent;

    /**
     * The private constructor means a builder can only be obtained through the static builder
     * method.
     */
    private Builder() {
    }

    public MessageNoticeComponent build() {
      // The module is checked before the AppComponent, so if neither was set the message names the
      // module type.
      if (messageNoticeModule == null) {
        throw new IllegalStateException(MessageNoticeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageNoticeComponent(this);
    }

    public Builder messageNoticeModule(MessageNoticeModule messageNoticeModule) {
      // A null module is rejected immediately with NullPointerException instead of at build; a
      // second call overwrites the first value.
      this.messageNoticeModule = Preconditions.checkNotNull(messageNoticeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested AppComponent_* provider forwards get to a single AppComponent accessor every time,
   * caching nothing, and converts a null result into a NullPointerException carrying the fixed
   * message.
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
