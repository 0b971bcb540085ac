/*
 * Dagger factory for StudyStateShowContract.Model. Each get() takes a StudyStateShowModel from its
 * provider, passes it through the module's provide method, and fails if that returns null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.StudyStateShowContract;
import com.ixlavia.ouc.mvp.model.StudyStateShowModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudyStateShowModule_ProvideStudyStateShowModelFactory implements Factory<StudyStateShowContract.Model> {
  private final StudyStateShowModule module;
  private final Provider<StudyStateShowModel> modelProvider;

  public StudyStateShowModule_ProvideStudyStateShowModelFactory(StudyStateShowModule module, Provider<StudyStateShowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyStateShowContract.Model get() {
    // The provider is called on every get(), so no model exists before the first request.
    return provideStudyStateShowModel(module, modelProvider.get());
  }

  /**
   * Only stores the two arguments and creates no model.
   */
  public static StudyStateShowModule_ProvideStudyStateShowModelFactory create(StudyStateShowModule module, Provider<StudyStateShowModel> modelProvider) {
    return new StudyStateShowModule_ProvideStudyStateShowModelFactory(module, modelProvider);
  }

  public static StudyStateShowContract.Model provideStudyStateShowModel(StudyStateShowModule instance, StudyStateShowModel model) {
    // A null from the module method throws NullPointerException with this message, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideStudyStateShowModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
