/*
 * Dagger factory for SettingContract.View. Each get() returns the view that SettingModule stored,
 * and fails if that view is null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.SettingContract;
import com.ixlavia.ouc.mvp.model.SettingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // Reads the module's field on every call, so it returns whatever view the module was
    // constructed with.
    return provideSettingView(module);
  }

  public static SettingModule_ProvideSettingViewFactory create(SettingModule module) {
    return new SettingModule_ProvideSettingViewFactory(module);
  }

  public static SettingContract.View provideSettingView(SettingModule instance) {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
