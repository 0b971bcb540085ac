/*
 * Dagger factory for StudyShowControlContract.Model. Each get() takes a StudyShowControlModel from
 * its provider, passes it through StudyShowControlModule.provideStudyShowControlModel, and fails
 * if that returns null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.StudyShowControlContract;
import com.ixlavia.ouc.mvp.model.StudyShowControlModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudyShowControlModule_ProvideStudyShowControlModelFactory implements Factory<StudyShowControlContract.Model> {
  private final StudyShowControlModule module;
  private final Provider<StudyShowControlModel> modelProvider;

  public StudyShowControlModule_ProvideStudyShowControlModelFactory(StudyShowControlModule module, Provider<StudyShowControlModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyShowControlContract.Model get() {
    // The provider is called on every get(), so no model exists before the first request.
    return provideStudyShowControlModel(module, modelProvider.get());
  }

  /**
   * Only stores the two arguments and creates no model.
   */
  public static StudyShowControlModule_ProvideStudyShowControlModelFactory create(StudyShowControlModule module, Provider<StudyShowControlModel> modelProvider) {
    return new StudyShowControlModule_ProvideStudyShowControlModelFactory(module, modelProvider);
  }

  public static StudyShowControlContract.Model provideStudyShowControlModel(StudyShowControlModule instance, StudyShowControlModel model) {
    // A null from the module method throws NullPointerException with this message, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideStudyShowControlModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
