/*
 * Dagger factory for StudyStateShowContract.View. Each get() returns the view that
 * StudyStateShowModule stored at construction, and fails if that view is null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.StudyStateShowContract;
import com.ixlavia.ouc.mvp.model.StudyStateShowModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudyStateShowModule_ProvideStudyStateShowViewFactory implements Factory<StudyStateShowContract.View> {
  private final StudyStateShowModule module;

  public StudyStateShowModule_ProvideStudyStateShowViewFactory(StudyStateShowModule module) {
    this.module = module;
  }

  @Override
  public StudyStateShowContract.View get() {
    // Reads the module's field on every call, so it returns whatever view the module was
    // constructed with.
    return provideStudyStateShowView(module);
  }

  public static StudyStateShowModule_ProvideStudyStateShowViewFactory create(StudyStateShowModule module) {
    return new StudyStateShowModule_ProvideStudyStateShowViewFactory(module);
  }

  public static StudyStateShowContract.View provideStudyStateShowView(StudyStateShowModule instance) {
    // A module built with a null view makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideStudyStateShowView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
