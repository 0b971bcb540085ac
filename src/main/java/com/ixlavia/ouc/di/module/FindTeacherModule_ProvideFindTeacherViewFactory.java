/*
 * Supplies the FindTeacher view held by a FindTeacherModule to Dagger: get() delegates to the
 * static provider, which calls the module and rejects a null result.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.FindTeacherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindTeacherModule_ProvideFindTeacherViewFactory implements Factory<FindTeacherContract.View> {
  private final FindTeacherModule module;

  public FindTeacherModule_ProvideFindTeacherViewFactory(FindTeacherModule module) {
    this.module = module;
  }

  @Override
  public FindTeacherContract.View get() {
    return provideFindTeacherView(module);
  }

  public static FindTeacherModule_ProvideFindTeacherViewFactory create(FindTeacherModule module) {
    return new FindTeacherModule_ProvideFindTeacherViewFactory(module);
  }

  public static FindTeacherContract.View provideFindTeacherView(FindTeacherModule instance) {
    // A module built with a null view makes this throw NullPointerException on request instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideFindTeacherView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
