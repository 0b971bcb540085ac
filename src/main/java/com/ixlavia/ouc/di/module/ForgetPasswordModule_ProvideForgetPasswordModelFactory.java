/*
 * Produces the forget-password model for Dagger: get() pulls a ForgetPasswordModel from the
 * injected provider, hands it to the module's provide method, and checks that the result is not
 * null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.ForgetPasswordContract;
import com.ixlavia.ouc.mvp.model.ForgetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_ProvideForgetPasswordModelFactory implements Factory<ForgetPasswordContract.Model> {
  private final ForgetPasswordModule module;

  /**
   * Supplies the concrete model and is asked again on each get(), so any reuse of one model comes
   * from the provider or the scope around this factory.
   */
  private final Provider<ForgetPasswordModel> modelProvider;

  public ForgetPasswordModule_ProvideForgetPasswordModelFactory(ForgetPasswordModule module,
      Provider<ForgetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPasswordContract.Model get() {
    return provideForgetPasswordModel(module, modelProvider.get());
  }

  public static ForgetPasswordModule_ProvideForgetPasswordModelFactory create(ForgetPasswordModule module,
      Provider<ForgetPasswordModel> modelProvider) {
    return new ForgetPasswordModule_ProvideForgetPasswordModelFactory(module, modelProvider);
  }

  public static ForgetPasswordContract.Model provideForgetPasswordModel(ForgetPasswordModule
          instance, ForgetPasswordModel model) {
    // The module returns its argument unchanged, so this throws only if the provider itself
    // returned null.
    return Preconditions.checkNotNull(instance.provideForgetPasswordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
