/*
 * Connects StudyIndex0829Fragment to its presenter. The builder takes a StudyIndex0829Module and
 * an AppComponent, initialize chains the providers, and inject passes the cached presenter into
 * the fragment. App-wide objects come from six forwarding providers over AppComponent. The view
 * and the contract-typed model both come from factories over the module, and the model factory
 * wraps the concrete model provider. The model, view, module model and presenter providers each
 * keep their first result, so each component instance holds one of each.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.di.module.StudyIndex0829Module;
import com.ixlavia.ouc.di.module.StudyIndex0829Module_ProvideStudyIndex0829ModelFactory;
import com.ixlavia.ouc.di.module.StudyIndex0829Module_ProvideStudyIndex0829ViewFactory;
import com.ixlavia.ouc.mvp.contract.StudyIndex0829Contract;
import com.ixlavia.ouc.mvp.model.StudyIndex0829Model;
import com.ixlavia.ouc.mvp.model.StudyIndex0829Model_Factory;
import com.ixlavia.ouc.mvp.presenter.StudyIndex0829Presenter;
import com.ixlavia.ouc.mvp.presenter.StudyIndex0829Presenter_Factory;
import com.ixlavia.ouc.mvp.ui.fragment.StudyIndex0829Fragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStudyIndex0829Component implements StudyIndex0829Component {
  /**
   * These six forward to AppComponent on every get and store nothing; caching happens only in the
   * DoubleCheck providers further down.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * The concrete model, built from the repository manager, Gson and application. The presenter
   * never reads it directly; it gets it only through the module's model factory.
   */
  private Provider<StudyIndex0829Model> studyIndex0829ModelProvider;
  private Provider<StudyIndex0829Contract.View> provideStudyIndex0829ViewProvider;
  /**
   * The contract-typed model that the presenter actually receives, produced by the module from the
   * concrete model provider above.
   */
  private Provider<StudyIndex0829Contract.Model> provideStudyIndex0829ModelProvider;
  private Provider<StudyIndex0829Presenter> studyIndex0829PresenterProvider;

  private DaggerStudyIndex0829Component(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder class; both setters must be called before build or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Later lines capture the provider fields already assigned and read
    // builder.studyIndex0829Module at creation time. So the concrete model must be set before the
    // module model, and both before the presenter; otherwise null providers would be captured.
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // Wrapped in DoubleCheck, so repeated requests from the module's model factory still get one
    // instance per component.
    this.studyIndex0829ModelProvider = DoubleCheck.provider(StudyIndex0829Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is whatever the module's view factory supplies; it is stored after the first get.
    this.provideStudyIndex0829ViewProvider = DoubleCheck.provider(StudyIndex0829Module_ProvideStudyIndex0829ViewFactory.create(builder.studyIndex0829Module));
    this.provideStudyIndex0829ModelProvider = DoubleCheck.provider(StudyIndex0829Module_ProvideStudyIndex0829ModelFactory.create(builder.studyIndex0829Module, studyIndex0829ModelProvider));
    // Only this provider is read outside initialize. The presenter is built on the first inject
    // and reused by every later one on this component.
    this.studyIndex0829PresenterProvider = DoubleCheck.provider(StudyIndex0829Presenter_Factory.create(provideStudyIndex0829ModelProvider, provideStudyIndex0829ViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(StudyIndex0829Fragment fragment) {
    injectStudyIndex0829Fragment(fragment);
  }

  private StudyIndex0829Fragment injectStudyIndex0829Fragment(StudyIndex0829Fragment instance) {
    // The first get builds and stores the presenter; later gets return the stored one.
    BaseFragment_MembersInjector.injectMPresenter(instance, studyIndex0829PresenterProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so instances come only from builder().
   */
  public static final class Builder {
    private StudyIndex0829Module studyIndex0829Module;
    private AppComponent appComponent;

    private Builder() {
    }

    public StudyIndex0829Component build() {
      // A missing module or AppComponent stops build with an IllegalStateException naming the
      // type, before any provider is created.
      if (studyIndex0829Module == null) {
        throw new IllegalStateException(StudyIndex0829Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyIndex0829Component(this);
    }

    public Builder studyIndex0829Module(StudyIndex0829Module studyIndex0829Module) {
      // Rejects null at once with a NullPointerException; a second call replaces the earlier
      // module.
      this.studyIndex0829Module = Preconditions.checkNotNull(studyIndex0829Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager on each get and converts a null return into a
   * NullPointerException carrying the message, instead of handing null to the model. The five
   * providers after it do the same for their own AppComponent method.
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
   * Consumed only by the presenter factory; the model takes just the repository manager, Gson and
   * application.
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
