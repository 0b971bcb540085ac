/*
 * Dagger factory for ThirdLoginBindPhoneContract.View. Each get() returns the view that
 * ThirdLoginBindPhoneModule stored at construction, and fails if that view is null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.ThirdLoginBindPhoneContract;
import com.ixlavia.ouc.mvp.model.ThirdLoginBindPhoneModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThirdLoginBindPhoneModule_ProvideThirdLoginBindPhoneViewFactory implements Factory<ThirdLoginBindPhoneContract.View> {
  private final ThirdLoginBindPhoneModule module;

  public ThirdLoginBindPhoneModule_ProvideThirdLoginBindPhoneViewFactory(ThirdLoginBindPhoneModule module) {
    this.module = module;
  }

  @Override
  public ThirdLoginBindPhoneContract.View get() {
    // Reads the module's field on every call, so it returns whatever view the module was
    // constructed with, the same object each time.
    return provideThirdLoginBindPhoneView(module);
  }

  public static ThirdLoginBindPhoneModule_ProvideThirdLoginBindPhoneViewFactory create(ThirdLoginBindPhoneModule module) {
    return new ThirdLoginBindPhoneModule_ProvideThirdLoginBindPhoneViewFactory(module);
  }

  public static ThirdLoginBindPhoneContract.View provideThirdLoginBindPhoneView(ThirdLoginBindPhoneModule instance) {
    // A module built with a null view makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideThirdLoginBindPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
