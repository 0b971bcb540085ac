/*
 * Dagger factory for StudyIndex0829Contract.View. Each get() returns the view that
 * StudyIndex0829Module stored at construction, and fails if that view is null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.StudyIndex0829Contract;
import com.ixlavia.ouc.mvp.model.StudyIndex0829Model;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudyIndex0829Module_ProvideStudyIndex0829ViewFactory implements Factory<StudyIndex0829Contract.View> {
  private final StudyIndex0829Module module;

  public StudyIndex0829Module_ProvideStudyIndex0829ViewFactory(StudyIndex0829Module module) {
    this.module = module;
  }

  @Override
  public StudyIndex0829Contract.View get() {
    // Reads the module's field on every call, so it returns whatever view the module was
    // constructed with.
    return provideStudyIndex0829View(module);
  }

  public static StudyIndex0829Module_ProvideStudyIndex0829ViewFactory create(StudyIndex0829Module module) {
    return new StudyIndex0829Module_ProvideStudyIndex0829ViewFactory(module);
  }

  public static StudyIndex0829Contract.View provideStudyIndex0829View(StudyIndex0829Module instance) {
    // A module built with a null view makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideStudyIndex0829View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
