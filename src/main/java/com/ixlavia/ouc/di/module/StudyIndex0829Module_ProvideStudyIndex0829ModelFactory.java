/*
 * Dagger factory for StudyIndex0829Contract.Model. Each get() takes a StudyIndex0829Model from its
 * provider, passes it through the module's provide method, and fails if that returns null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.StudyIndex0829Contract;
import com.ixlavia.ouc.mvp.model.StudyIndex0829Model;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudyIndex0829Module_ProvideStudyIndex0829ModelFactory implements Factory<StudyIndex0829Contract.Model> {
  private final StudyIndex0829Module module;
  private final Provider<StudyIndex0829Model> modelProvider;

  public StudyIndex0829Module_ProvideStudyIndex0829ModelFactory(StudyIndex0829Module module, Provider<StudyIndex0829Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyIndex0829Contract.Model get() {
    // The provider is called on every get(), so no model exists before the first request.
    return provideStudyIndex0829Model(module, modelProvider.get());
  }

  /**
   * Only stores the two arguments and creates no model.
   */
  public static StudyIndex0829Module_ProvideStudyIndex0829ModelFactory create(StudyIndex0829Module module, Provider<StudyIndex0829Model> modelProvider) {
    return new StudyIndex0829Module_ProvideStudyIndex0829ModelFactory(module, modelProvider);
  }

  public static StudyIndex0829Contract.Model provideStudyIndex0829Model(StudyIndex0829Module instance, StudyIndex0829Model model) {
    // A null from the module method throws NullPointerException with this message, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideStudyIndex0829Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
