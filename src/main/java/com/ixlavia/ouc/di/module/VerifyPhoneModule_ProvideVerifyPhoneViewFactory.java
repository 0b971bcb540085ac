/*
 * Dagger factory for VerifyPhoneContract.View. Each get() returns the view that VerifyPhoneModule
 * stored at construction, and fails if that view is null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.VerifyPhoneContract;
import com.ixlavia.ouc.mvp.model.VerifyPhoneModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VerifyPhoneModule_ProvideVerifyPhoneViewFactory implements Factory<VerifyPhoneContract.View> {
  private final VerifyPhoneModule module;

  public VerifyPhoneModule_ProvideVerifyPhoneViewFactory(VerifyPhoneModule module) {
    this.module = module;
  }

  @Override
  public VerifyPhoneContract.View get() {
    // Reads the module's field on every call, so it returns the constructed view.
    return provideVerifyPhoneView(module);
  }

  public static VerifyPhoneModule_ProvideVerifyPhoneViewFactory create(VerifyPhoneModule module) {
    return new VerifyPhoneModule_ProvideVerifyPhoneViewFactory(module);
  }

  public static VerifyPhoneContract.View provideVerifyPhoneView(VerifyPhoneModule instance) {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideVerifyPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
