/*
 * Dagger factory for ThirdLoginBindPhoneContract.Model. Each get() takes a
 * ThirdLoginBindPhoneModel from its provider, passes it through
 * ThirdLoginBindPhoneModule.provideThirdLoginBindPhoneModel, and fails if that returns null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.ThirdLoginBindPhoneContract;
import com.ixlavia.ouc.mvp.model.ThirdLoginBindPhoneModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThirdLoginBindPhoneModule_ProvideThirdLoginBindPhoneModelFactory implements Factory<ThirdLoginBindPhoneContract.Model> {
  private final ThirdLoginBindPhoneModule module;
  private final Provider<ThirdLoginBindPhoneModel> modelProvider;

  public ThirdLoginBindPhoneModule_ProvideThirdLoginBindPhoneModelFactory(ThirdLoginBindPhoneModule module, Provider<ThirdLoginBindPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ThirdLoginBindPhoneContract.Model get() {
    // The provider is called on every get(), so no model exists before the first request; the
    // module method returns its argument unchanged.
    return provideThirdLoginBindPhoneModel(module, modelProvider.get());
  }

  /**
   * Only stores the two arguments and creates no model.
   */
  public static ThirdLoginBindPhoneModule_ProvideThirdLoginBindPhoneModelFactory create(ThirdLoginBindPhoneModule module, Provider<ThirdLoginBindPhoneModel> modelProvider) {
    return new ThirdLoginBindPhoneModule_ProvideThirdLoginBindPhoneModelFactory(module, modelProvider);
  }

  public static ThirdLoginBindPhoneContract.Model provideThirdLoginBindPhoneModel(ThirdLoginBindPhoneModule instance, ThirdLoginBindPhoneModel model) {
    // A null from the module method throws NullPointerException with this message, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideThirdLoginBindPhoneModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
