/*
 * Resolves PasswordLoginContract.Model: get() pulls a PasswordLoginModel from modelProvider,
 * passes it to PasswordLoginModule.providePasswordLoginModel, and checks the result is not null
 * before returning it.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.PasswordLoginContract;
import com.ixlavia.ouc.mvp.model.PasswordLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordLoginModule_ProvidePasswordLoginModelFactory implements Factory<PasswordLoginContract.Model> {
  private final PasswordLoginModule module;

  /**
   * Queried once per get(); the factory keeps no instance itself, so caching depends on the scope
   * wrapped around it.
   */
  private final Provider<PasswordLoginModel> modelProvider;

  public PasswordLoginModule_ProvidePasswordLoginModelFactory(PasswordLoginModule module,
      Provider<PasswordLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PasswordLoginContract.Model get() {
    return providePasswordLoginModel(module, modelProvider.get());
  }

  public static PasswordLoginModule_ProvidePasswordLoginModelFactory create(PasswordLoginModule module,
      Provider<PasswordLoginModel> modelProvider) {
    return new PasswordLoginModule_ProvidePasswordLoginModelFactory(module, modelProvider);
  }

  public static PasswordLoginContract.Model providePasswordLoginModel(PasswordLoginModule instance,
      PasswordLoginModel model) {
    // Throws NullPointerException with this message on a null result, which can only come from the
    // provider because the module returns its argument.
    return Preconditions.checkNotNull(instance.providePasswordLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
