/*
 * Builds PerfectInfoContract.Model for Dagger by taking a PerfectInfoModel from modelProvider,
 * routing it through the module's provide method, and rejecting null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.PerfectInfoContract;
import com.ixlavia.ouc.mvp.model.PerfectInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerfectInfoModule_ProvidePerfectInfoModelFactory implements Factory<PerfectInfoContract.Model> {
  private final PerfectInfoModule module;

  /**
   * Asked for a model on each get(); this factory stores none itself.
   */
  private final Provider<PerfectInfoModel> modelProvider;

  public PerfectInfoModule_ProvidePerfectInfoModelFactory(PerfectInfoModule module,
      Provider<PerfectInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerfectInfoContract.Model get() {
    return providePerfectInfoModel(module, modelProvider.get());
  }

  public static PerfectInfoModule_ProvidePerfectInfoModelFactory create(PerfectInfoModule module,
      Provider<PerfectInfoModel> modelProvider) {
    return new PerfectInfoModule_ProvidePerfectInfoModelFactory(module, modelProvider);
  }

  public static PerfectInfoContract.Model providePerfectInfoModel(PerfectInfoModule instance,
      PerfectInfoModel model) {
    // checkNotNull throws NullPointerException with this message if the result is null, which
    // happens only when the provider gives null, since the module returns its argument.
    return Preconditions.checkNotNull(instance.providePerfectInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
