/*
 * Dagger factory for RegisterContract.View. Each get() returns the view that RegisterModule
 * stored, and fails if that view is null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.RegisterContract;
import com.ixlavia.ouc.mvp.model.RegisterModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterViewFactory implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  public RegisterModule_ProvideRegisterViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    // Reads the module's field on every call, so it returns whatever view the module was
    // constructed with.
    return provideRegisterView(module);
  }

  public static RegisterModule_ProvideRegisterViewFactory create(RegisterModule module) {
    return new RegisterModule_ProvideRegisterViewFactory(module);
  }

  public static RegisterContract.View provideRegisterView(RegisterModule instance) {
    // A module built with a null view makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
