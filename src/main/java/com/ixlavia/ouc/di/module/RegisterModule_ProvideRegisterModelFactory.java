/*
 * Dagger factory for RegisterContract.Model. Each get() takes a RegisterModel from its provider,
 * passes it through RegisterModule.provideRegisterModel, and fails if that returns null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.RegisterContract;
import com.ixlavia.ouc.mvp.model.RegisterModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;
  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    // The provider is called on every get(), so nothing is built before the first request.
    return provideRegisterModel(module, modelProvider.get());
  }

  /**
   * Only stores the two arguments and creates no model.
   */
  public static RegisterModule_ProvideRegisterModelFactory create(RegisterModule module, Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  public static RegisterContract.Model provideRegisterModel(RegisterModule instance, RegisterModel model) {
    // A null from the module method throws NullPointerException with this message, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideRegisterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
