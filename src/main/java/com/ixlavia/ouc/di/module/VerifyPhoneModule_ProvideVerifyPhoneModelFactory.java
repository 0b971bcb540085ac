/*
 * Dagger factory for VerifyPhoneContract.Model. Each get() takes a VerifyPhoneModel from its
 * provider, passes it through VerifyPhoneModule.provideVerifyPhoneModel, and fails if that returns
 * null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.VerifyPhoneContract;
import com.ixlavia.ouc.mvp.model.VerifyPhoneModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerifyPhoneModule_ProvideVerifyPhoneModelFactory implements Factory<VerifyPhoneContract.Model> {
  private final VerifyPhoneModule module;
  private final Provider<VerifyPhoneModel> modelProvider;

  public VerifyPhoneModule_ProvideVerifyPhoneModelFactory(VerifyPhoneModule module, Provider<VerifyPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerifyPhoneContract.Model get() {
    // The provider is called on every get(), so no model exists before the first request.
    return provideVerifyPhoneModel(module, modelProvider.get());
  }

  /**
   * Only stores the two arguments and creates no model.
   */
  public static VerifyPhoneModule_ProvideVerifyPhoneModelFactory create(VerifyPhoneModule module, Provider<VerifyPhoneModel> modelProvider) {
    return new VerifyPhoneModule_ProvideVerifyPhoneModelFactory(module, modelProvider);
  }

  public static VerifyPhoneContract.Model provideVerifyPhoneModel(VerifyPhoneModule instance, VerifyPhoneModel model) {
    // A null from the module method throws NullPointerException with this message, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideVerifyPhoneModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
