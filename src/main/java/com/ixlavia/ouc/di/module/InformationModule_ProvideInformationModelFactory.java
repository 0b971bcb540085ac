/*
 * Builds InformationContract.Model for Dagger by taking an InformationModel from modelProvider,
 * passing it through InformationModule.provideInformationModel, and rejecting null.
 */
package com.ixlavia.ouc.di.module;

import com.ixlavia.ouc.mvp.contract.InformationContract;
import com.ixlavia.ouc.mvp.model.InformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InformationModule_ProvideInformationModelFactory implements Factory<InformationContract.Model> {
  private final InformationModule module;

  /**
   * Source of the concrete model; it is queried once for each call of this factory's own get().
   */
  private final Provider<InformationModel> modelProvider;

  public InformationModule_ProvideInformationModelFactory(InformationModule module,
      Provider<InformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InformationContract.Model get() {
    return provideInformationModel(module, modelProvider.get());
  }

  public static InformationModule_ProvideInformationModelFactory create(InformationModule module,
      Provider<InformationModel> modelProvider) {
    return new InformationModule_ProvideInformationModelFactory(module, modelProvider);
  }

  public static InformationContract.Model provideInformationModel(InformationModule instance,
      InformationModel model) {
    // checkNotNull throws NullPointerException with this message when the module method yields
    // null, which here means the provider yielded null, since the module returns its argument.
    return Preconditions.checkNotNull(instance.provideInformationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
