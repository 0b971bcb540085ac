/*
 * Gives Dagger FindTeacherContract.Model: get takes a FindTeacherModel from modelProvider, sends
 * it through FindTeacherModule.provideFindTeacherModel and returns the result once it is known to
 * be non-null. The static create and provideFindTeacherModel offer the same steps without a
 * hand-built instance.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.FindTeacherContract;
import com.ixlavia.ouc.mvp.model.FindTeacherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindTeacherModule_ProvideFindTeacherModelFactory implements Factory<FindTeacherContract.Model> {
  private final FindTeacherModule module;

  private final Provider<FindTeacherModel> modelProvider;

  public FindTeacherModule_ProvideFindTeacherModelFactory(FindTeacherModule module,
      Provider<FindTeacherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FindTeacherContract.Model get() {
    // modelProvider is called afresh on every get; this factory keeps nothing between calls, so
    // sharing depends on the provider it wraps.
    return provideFindTeacherModel(module, modelProvider.get());
  }

  public static FindTeacherModule_ProvideFindTeacherModelFactory create(FindTeacherModule module,
      Provider<FindTeacherModel> modelProvider) {
    return new FindTeacherModule_ProvideFindTeacherModelFactory(module, modelProvider);
  }

  public static FindTeacherContract.Model provideFindTeacherModel(FindTeacherModule module,
      FindTeacherModel model) {
    // provideFindTeacherModel returns its input, so this NullPointerException can only arise when
    // modelProvider yields null.
    return Preconditions.checkNotNull(module.provideFindTeacherModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
