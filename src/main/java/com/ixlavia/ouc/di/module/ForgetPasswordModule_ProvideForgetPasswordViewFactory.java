/*
 * Hands Dagger the view stored in a ForgetPasswordModule; both get() and the static
 * provideForgetPasswordView route through the module and throw if it holds null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ProvideForgetPasswordViewFactory implements Factory<ForgetPasswordContract.View> {
  private final ForgetPasswordModule module;

  public ForgetPasswordModule_ProvideForgetPasswordViewFactory(ForgetPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.View get() {
    return provideForgetPasswordView(module);
  }

  public static ForgetPasswordModule_ProvideForgetPasswordViewFactory create(ForgetPasswordModule module) {
    return new ForgetPasswordModule_ProvideForgetPasswordViewFactory(module);
  }

  public static ForgetPasswordContract.View provideForgetPasswordView(ForgetPasswordModule
          instance) {
    // The view is set once in the module constructor, so a module constructed with null fails here
    // whenever this is called.
    return Preconditions.checkNotNull(instance.provideForgetPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
