/*
 * Lets Dagger fetch the information view stored in an InformationModule, through the instance
 * get() or the static provideInformationView, with a null check on the way out.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.InformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationModule_ProvideInformationViewFactory implements Factory<InformationContract.View> {
  private final InformationModule module;

  public InformationModule_ProvideInformationViewFactory(InformationModule module) {
    this.module = module;
  }

  @Override
  public InformationContract.View get() {
    return provideInformationView(module);
  }

  public static InformationModule_ProvideInformationViewFactory create(InformationModule module) {
    return new InformationModule_ProvideInformationViewFactory(module);
  }

  public static InformationContract.View provideInformationView(InformationModule instance) {
    // Throws rather than injecting null if the module was built with a null view.
    return Preconditions.checkNotNull(instance.provideInformationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
