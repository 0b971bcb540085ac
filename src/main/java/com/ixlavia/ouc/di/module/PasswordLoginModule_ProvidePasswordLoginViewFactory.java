/*
 * Gives Dagger the password-login view stored in a PasswordLoginModule, through either the
 * instance get() or the static providePasswordLoginView, both ending in a null check.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.PasswordLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordLoginModule_ProvidePasswordLoginViewFactory implements Factory<PasswordLoginContract.View> {
  private final PasswordLoginModule module;

  public PasswordLoginModule_ProvidePasswordLoginViewFactory(PasswordLoginModule module) {
    this.module = module;
  }

  @Override
  public PasswordLoginContract.View get() {
    return providePasswordLoginView(module);
  }

  public static PasswordLoginModule_ProvidePasswordLoginViewFactory create(PasswordLoginModule module) {
    return new PasswordLoginModule_ProvidePasswordLoginViewFactory(module);
  }

  public static PasswordLoginContract.View providePasswordLoginView(PasswordLoginModule instance) {
    // A module constructed with a null view makes each call here throw instead of injecting null.
    return Preconditions.checkNotNull(instance.providePasswordLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
