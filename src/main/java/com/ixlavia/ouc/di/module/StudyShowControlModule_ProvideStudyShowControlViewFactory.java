/*
 * Dagger factory for StudyShowControlContract.View. Each get() returns the view that
 * StudyShowControlModule stored at construction, and fails if that view is null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.StudyShowControlContract;
import com.ixlavia.ouc.mvp.model.StudyShowControlModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudyShowControlModule_ProvideStudyShowControlViewFactory implements Factory<StudyShowControlContract.View> {
  private final StudyShowControlModule module;

  public StudyShowControlModule_ProvideStudyShowControlViewFactory(StudyShowControlModule module) {
    this.module = module;
  }

  @Override
  public StudyShowControlContract.View get() {
    // Reads the module's field on every call, so it returns whatever view the module was
    // constructed with.
    return provideStudyShowControlView(module);
  }

  public static StudyShowControlModule_ProvideStudyShowControlViewFactory create(StudyShowControlModule module) {
    return new StudyShowControlModule_ProvideStudyShowControlViewFactory(module);
  }

  public static StudyShowControlContract.View provideStudyShowControlView(StudyShowControlModule instance) {
    // A module built with a null view makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideStudyShowControlView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
