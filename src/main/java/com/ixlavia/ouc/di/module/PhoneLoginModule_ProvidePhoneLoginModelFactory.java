/*
 * Resolves PhoneLoginContract.Model: get() takes a PhoneLoginModel from modelProvider, passes it
 * to PhoneLoginModule.providePhoneLoginModel, and returns it after a null check.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.PhoneLoginContract;
import com.ixlavia.ouc.mvp.model.PhoneLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneLoginModule_ProvidePhoneLoginModelFactory implements Factory<PhoneLoginContract.Model> {
  private final PhoneLoginModule module;

  /**
   * Consulted on each get(); the factory keeps no model of its own.
   */
  private final Provider<PhoneLoginModel> modelProvider;

  public PhoneLoginModule_ProvidePhoneLoginModelFactory(PhoneLoginModule module,
      Provider<PhoneLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneLoginContract.Model get() {
    return providePhoneLoginModel(module, modelProvider.get());
  }

  public static PhoneLoginModule_ProvidePhoneLoginModelFactory create(PhoneLoginModule module,
      Provider<PhoneLoginModel> modelProvider) {
    return new PhoneLoginModule_ProvidePhoneLoginModelFactory(module, modelProvider);
  }

  public static PhoneLoginContract.Model providePhoneLoginModel(PhoneLoginModule instance,
      PhoneLoginModel model) {
    // A null result throws NullPointerException with this message, which can happen only through
    // the provider, since the module returns its argument.
    return Preconditions.checkNotNull(instance.providePhoneLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
