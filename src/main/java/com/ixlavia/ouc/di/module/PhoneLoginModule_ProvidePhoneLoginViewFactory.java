/*
 * Lets Dagger fetch the phone-login view stored in a PhoneLoginModule, through the instance get()
 * or the static providePhoneLoginView, ending in a null check.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.PhoneLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneLoginModule_ProvidePhoneLoginViewFactory implements Factory<PhoneLoginContract.View> {
  private final PhoneLoginModule module;

  public PhoneLoginModule_ProvidePhoneLoginViewFactory(PhoneLoginModule module) {
    this.module = module;
  }

  @Override
  public PhoneLoginContract.View get() {
    return providePhoneLoginView(module);
  }

  public static PhoneLoginModule_ProvidePhoneLoginViewFactory create(PhoneLoginModule module) {
    return new PhoneLoginModule_ProvidePhoneLoginViewFactory(module);
  }

  public static PhoneLoginContract.View providePhoneLoginView(PhoneLoginModule instance) {
    // A null view in the module makes this throw instead of injecting null.
    return Preconditions.checkNotNull(instance.providePhoneLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
