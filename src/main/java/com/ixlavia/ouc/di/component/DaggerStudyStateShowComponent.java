/*
 * Produces the dependencies of StudyStateShowFragment and sets its presenter. Callers give the
 * builder a StudyStateShowModule and an AppComponent, then call build. initialize links six
 * AppComponent-forwarding providers into a concrete model, the module turns that into the contract
 * model and also supplies the view, and the presenter combines those with four app-wide objects.
 * All providers except the forwarding ones store their first result, so every inject on one
 * component uses the same presenter.
 */
package com.ixlavia.ouc.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.di.module.StudyStateShowModule;
import com.ixlavia.ouc.di.module.StudyStateShowModule_ProvideStudyStateShowModelFactory;
import com.ixlavia.ouc.di.module.StudyStateShowModule_ProvideStudyStateShowViewFactory;
import com.ixlavia.ouc.mvp.contract.StudyStateShowContract;
import com.ixlavia.ouc.mvp.model.StudyStateShowModel;
import com.ixlavia.ouc.mvp.model.StudyStateShowModel_Factory;
import com.ixlavia.ouc.mvp.presenter.StudyStateShowPresenter;
import com.ixlavia.ouc.mvp.presenter.StudyStateShowPresenter_Factory;
import com.ixlavia.ouc.mvp.ui.fragment.StudyStateShowFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStudyStateShowComponent implements StudyStateShowComponent {
  /**
   * These forward to AppComponent each time get is called and keep no value of their own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * The concrete model from the repository manager, Gson and application; the presenter reaches it
   * only through the module's model factory.
   */
  private Provider<StudyStateShowModel> studyStateShowModelProvider;
  private Provider<StudyStateShowContract.View> provideStudyStateShowViewProvider;
  /**
   * Contract-typed model made by the module around the concrete model; this is what the presenter
   * factory receives.
   */
  private Provider<StudyStateShowContract.Model> provideStudyStateShowModelProvider;
  private Provider<StudyStateShowPresenter> studyStateShowPresenterProvider;

  private DaggerStudyStateShowComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder; build throws unless both studyStateShowModule and appComponent were
   * given.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Later factories take the provider fields that already hold values, so each provider must be
    // assigned before the line that passes it on. If the presenter line ran first, it would
    // capture null model and view providers.
    this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new AppComponent_gson(builder.appComponent);
    this.applicationProvider = new AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
    // Stored after the first build, so the module's model factory wraps one model per component.
    this.studyStateShowModelProvider = DoubleCheck.provider(StudyStateShowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's view factory decides which view is used; DoubleCheck keeps the first one it
    // returns.
    this.provideStudyStateShowViewProvider = DoubleCheck.provider(StudyStateShowModule_ProvideStudyStateShowViewFactory.create(builder.studyStateShowModule));
    this.provideStudyStateShowModelProvider = DoubleCheck.provider(StudyStateShowModule_ProvideStudyStateShowModelFactory.create(builder.studyStateShowModule, studyStateShowModelProvider));
    // Only this field is used after initialize; the presenter is created on the first inject.
    this.studyStateShowPresenterProvider = DoubleCheck.provider(StudyStateShowPresenter_Factory.create(provideStudyStateShowModelProvider, provideStudyStateShowViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(StudyStateShowFragment fragment) {
    injectStudyStateShowFragment(fragment);
  }

  private StudyStateShowFragment injectStudyStateShowFragment(StudyStateShowFragment instance) {
    // The first get creates and stores the presenter; every later call returns that same object.
    BaseFragment_MembersInjector.injectMPresenter(instance, studyStateShowPresenterProvider.get());
    return instance;
  }

  /**
   * Its private constructor means it is obtained only through builder().
   */
  public static final class Builder {
    private StudyStateShowModule studyStateShowModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public StudyStateShowComponent build() {
      // Throws an IllegalStateException naming the missing module or AppComponent, so a component
      // can never start with a null input.
      if (studyStateShowModule == null) {
        throw new IllegalStateException(StudyStateShowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyStateShowComponent(this);
    }

    public Builder studyStateShowModule(StudyStateShowModule studyStateShowModule) {
      // checkNotNull throws a NullPointerException on null; calling again overwrites the earlier
      // module.
      this.studyStateShowModule = Preconditions.checkNotNull(studyStateShowModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The single AppComponent read by all six forwarding providers created in initialize.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager on each get and throws a NullPointerException with the
   * message if it returns null, so the model never receives null. The following five providers
   * apply the same check to their own AppComponent method.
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
   * Feeds only the presenter factory, as do the error-handler and image-loader providers.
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
