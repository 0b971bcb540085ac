/*
 * Dagger factory for SettingContract.Model. Each get() takes a SettingModel from its provider,
 * passes it through SettingModule.provideSettingModel, and fails if that returns null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.SettingContract;
import com.ixlavia.ouc.mvp.model.SettingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;
  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // The provider is called on every get(), so nothing is built before the first request.
    return provideSettingModel(module, modelProvider.get());
  }

  /**
   * Only stores the two arguments and creates no model.
   */
  public static SettingModule_ProvideSettingModelFactory create(SettingModule module, Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  public static SettingContract.Model provideSettingModel(SettingModule instance, SettingModel model) {
    // A null from the module method throws NullPointerException with this message, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideSettingModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
