/*
 * Hands Dagger the perfect-info view kept in a PerfectInfoModule, via the instance get() or the
 * static providePerfectInfoView, with a null check on the way out.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.PerfectInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfectInfoModule_ProvidePerfectInfoViewFactory implements Factory<PerfectInfoContract.View> {
  private final PerfectInfoModule module;

  public PerfectInfoModule_ProvidePerfectInfoViewFactory(PerfectInfoModule module) {
    this.module = module;
  }

  @Override
  public PerfectInfoContract.View get() {
    return providePerfectInfoView(module);
  }

  public static PerfectInfoModule_ProvidePerfectInfoViewFactory create(PerfectInfoModule module) {
    return new PerfectInfoModule_ProvidePerfectInfoViewFactory(module);
  }

  public static PerfectInfoContract.View providePerfectInfoView(PerfectInfoModule instance) {
    // Throws rather than injecting null when the module holds a null view.
    return Preconditions.checkNotNull(instance.providePerfectInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
